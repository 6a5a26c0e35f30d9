/*
 * Shows the portfolio's stocks in a dialog with no title bar. Once the view exists it observes the
 * view model's stock list and error messages, opens a StockInfoDialog for a tapped stock, and
 * closes itself from the exit icon.
 */
package com.calberex.mobiletradingpro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.DialogPortfolioBinding
import com.calberex.mobiletradingpro.fragment.myportfolio.HomePortfolioAdapter
import com.calberex.mobiletradingpro.fragment.myportfolio.PortfolioViewModel
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortfolioDialog : Hilt_PortfolioDialog() {
    private lateinit var binding: DialogPortfolioBinding
    private val portfolioViewModel: PortfolioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is built; setting it later would
        // not change the dialog already created.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPortfolioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached again on every start, and each time it replaces the previous
        // one.
        binding.ivExitFullScreen.setOnClickListener { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new list hides the progress bar and swaps in a fresh adapter, so the whole list is
        // rebuilt rather than updated in place. The view lifecycle owner stops updates once the
        // view is gone.
        portfolioViewModel.stocks.observe(viewLifecycleOwner) {
            binding.pbPortfolio.visibility = View.GONE
            // A tapped stock opens its detail dialog under this dialog's child fragment manager.
            val adapter = HomePortfolioAdapter(it) { stock ->
                StockInfoDialog(stock).show(childFragmentManager, null)
            }
            binding.rvPortfolio.adapter = adapter
        }
        portfolioViewModel.message.observe(viewLifecycleOwner) {
            // Each message is turned into readable text by extractError and shown as an error
            // toast.
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
        }
    }
}
