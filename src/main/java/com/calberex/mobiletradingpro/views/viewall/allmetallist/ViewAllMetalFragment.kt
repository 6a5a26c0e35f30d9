/*
 * Lists the metals from ViewAllViewModel's home-page data and shows the view model's messages as
 * error toasts. setupViews makes the back button pop the navigation back stack. subscribe observes
 * both LiveData streams tied to the view lifecycle.
 */
package com.calberex.mobiletradingpro.views.viewall.allmetallist

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.AllCoinAndGoldListBinding
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllMetalFragment : Hilt_ViewAllMetalFragment() {
    /**
     * viewModels() scopes this view model to this fragment rather than to its activity.
     */
    private val viewModel: ViewAllViewModel by viewModels()

    override fun getLayoutRes(): Int = R.layout.all_coin_and_gold_list

    override fun setupViews() {
        binding.apply {
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            // Search has no action on this screen
            searchIcon.setOnClickListener {}
        }
    }

    override fun subscribe() {
        // Each emission replaces the list's adapter with a new one built from data.metals, so the
        // whole list is redrawn on every update.
        viewModel.homePageData.observe(viewLifecycleOwner) { data ->
            binding.allMetalList.adapter = ViewAllMetalAdapter(data.metals)
        }

        viewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }
    }
}
