/*
 * Shows the full crypto list screen. setupViews makes the back button pop the navigation stack.
 * subscribe observes the view model and builds a new list adapter for each homePageData value, and
 * it shows an error toast for each message. Both observers are tied to viewLifecycleOwner, so they
 * stop when the fragment's view is destroyed.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allcryptolist

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.AllCryptoListBinding
import com.calberex.mobiletradingpro.fragment.viewall.ViewAllViewModel
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllCryptoFragment : BaseBindingFragment<AllCryptoListBinding>() {
    private val viewModel: ViewAllViewModel by viewModels()

    override fun getLayoutRes() = R.layout.all_crypto_list

    override fun setupViews() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.searchIcon.setOnClickListener {

        }
    }

    override fun subscribe() {
        viewModel.homePageData.observe(viewLifecycleOwner) {
            // A new adapter is built for each value because ViewAllCryptoAdapter's list is fixed
            // when it is constructed.
            binding.allCryptoList.adapter = ViewAllCryptoAdapter(it.cryptos)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
    }
}
