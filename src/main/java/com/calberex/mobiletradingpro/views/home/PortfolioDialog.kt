/*
 * Shows the portfolio's stocks from PortfolioViewModel in a dialog and opens a StockInfoDialog
 * when a stock is tapped. onCreate sets the style, and onCreateView inflates the binding.
 * onViewCreated then observes two LiveData streams on the view lifecycle: stocks hides the
 * progress bar and installs a new list adapter, and message shows an error toast. onStart attaches
 * the close icon listener.
 */
package com.calberex.mobiletradingpro.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.DialogPortfolioBinding
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.myportfolio.HomePortfolioAdapter
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortfolioDialog : Hilt_PortfolioDialog() {

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: DialogPortfolioBinding
    private val portfolioViewModel: PortfolioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is built, which is why it runs
        // here.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPortfolioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // onStart can run again after the dialog is stopped, but each call replaces the previous
        // listener rather than adding another.
        binding.ivExitFullScreen.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission builds a fresh adapter from the whole list. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        portfolioViewModel.stocks.observe(viewLifecycleOwner) {
            binding.pbPortfolio.visibility = View.GONE
            val adapter = HomePortfolioAdapter(it) {
                // childFragmentManager nests the info dialog under this fragment, with no tag.
                StockInfoDialog(it).show(childFragmentManager, null)
            }
            binding.rvPortfolio.adapter = adapter
        }
        portfolioViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
    }

}
