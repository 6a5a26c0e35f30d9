/*
 * Screen that lists every metal from ViewAllViewModel's homePageData, built like
 * ViewAllCurrencyFragment but using the metals field and the all_coin_and_gold_list layout. The
 * back button pops the navigation back stack. subscribe rebuilds the list's adapter on each
 * homePageData value and turns each message value into an error toast whose text comes from
 * extractError.
 */
package com.calberex.mobiletradingpro.fragment.viewall.allmetallist

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.AllCoinAndGoldListBinding
import com.calberex.mobiletradingpro.fragment.viewall.ViewAllViewModel
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllMetalFragment : BaseFragment<AllCoinAndGoldListBinding>() {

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
        viewModel.homePageData.observe(viewLifecycleOwner) {
            // A new adapter is needed for each value because ViewAllMetalAdapter's list cannot
            // change after it is constructed.
            binding.allMetalList.adapter = ViewAllMetalAdapter(it.metals)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
    }

    override fun getLayoutRes(): Int = R.layout.all_coin_and_gold_list
}
