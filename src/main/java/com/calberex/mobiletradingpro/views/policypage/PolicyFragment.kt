/*
 * Shows the policy screen from its layout resource and observes no data; its back button pops this
 * screen off the navigation back stack.
 */
package com.calberex.mobiletradingpro.views.policypage

import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.ObserverFragment
import com.calberex.mobiletradingpro.databinding.PolicyFragmentLayoutBinding

class PolicyFragment : ObserverFragment<PolicyFragmentLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.policy_fragment_layout

    override fun subscribe() {
    }

    override fun setupViews() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
