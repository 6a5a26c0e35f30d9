/*
 * Shows the full crypto list screen. Each homePageData emission from ViewAllViewModel replaces the
 * RecyclerView's adapter with a new ViewAllCryptoAdapter over that response's cryptos. Each
 * message emission shows an error toast.
 */
package com.calberex.mobiletradingpro.views.viewall.allcryptolist

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.AllCryptoListBinding
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllCryptoFragment :
    Hilt_ViewAllCryptoFragment() {

    override fun getLayoutRes() = R.layout.all_crypto_list

    private val viewModel: ViewAllViewModel by viewModels()

    override fun setupViews() {
        // The back button pops this fragment off the navigation back stack.
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.searchIcon.setOnClickListener {

        }
    }

    override fun subscribe() {
        // Observing with viewLifecycleOwner ties both observers to the view's lifecycle, so
        // updates stop once the view is destroyed.
        viewModel.homePageData.observe(viewLifecycleOwner) { response ->
            binding.allCryptoList.adapter = ViewAllCryptoAdapter(response.cryptos)
        }

        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
        }
    }
}
