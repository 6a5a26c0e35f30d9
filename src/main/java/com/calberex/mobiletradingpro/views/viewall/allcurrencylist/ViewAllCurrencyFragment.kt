/*
 * Screen that lists all currencies from ViewAllViewModel.homePageData, with a back button that
 * pops the navigation back stack. Each homePageData emission puts a new ViewAllCurrencyAdapter on
 * the list rather than updating the old one. Values on message are shown as an error toast. Both
 * observers use viewLifecycleOwner, so they stop when the fragment's view is destroyed.
 */
package com.calberex.mobiletradingpro.views.viewall.allcurrencylist

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.base.BaseFragment
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.AllCurrencyListBinding
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllCurrencyFragment : Hilt_ViewAllCurrencyFragment() {

    /**
     * viewModels() scopes this ViewModel to this fragment, not to the activity.
     */
    private val viewModel: ViewAllViewModel by viewModels()

    override fun getLayoutRes(): Int = R.layout.all_currency_list

    override fun setupViews() {
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.searchIcon.setOnClickListener { }
    }

    override fun subscribe() {
        viewModel.homePageData.observe(viewLifecycleOwner) { response ->
            binding.allCurrencyList.adapter =
                ViewAllCurrencyAdapter(response.currencies)
        }

        // The message is turned into display text by extractError using the fragment's context.
        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
    }
}
