/*
 * Screen that lists every currency from ViewAllViewModel's homePageData. setupViews makes the back
 * button pop the navigation back stack. subscribe observes two LiveData values: each homePageData
 * value replaces the list's adapter with a new ViewAllCurrencyAdapter over its currencies, and
 * each message value is shown as an error toast.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allcurrencylist

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.AllCurrencyListBinding
import com.calberex.mobiletradingpro.fragment.viewall.ViewAllViewModel
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllCurrencyFragment : BaseFragment<AllCurrencyListBinding>() {

    /**
     * Because of viewModels(), this ViewAllViewModel belongs to this fragment and is not shared
     * with ViewAllMetalFragment.
     */
    private val viewModel: ViewAllViewModel by viewModels()

    override fun setupViews() {
        with(binding) {
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            // Search is not wired up yet
            searchIcon.setOnClickListener {

            }
        }
    }

    override fun subscribe() {
        // Because this observer is tied to viewLifecycleOwner, LiveData sends the latest value
        // again when the view is recreated, which rebuilds the list.
        viewModel.homePageData.observe(viewLifecycleOwner) {
            binding.allCurrencyList.adapter = ViewAllCurrencyAdapter(it.currencies)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
    }

    override fun getLayoutRes(): Int = R.layout.all_currency_list
}
