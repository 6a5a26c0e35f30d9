/*
 * Screen that shows the policy layout. Its back button pops the navigation back stack to return to
 * the previous destination, and the screen observes nothing.
 */
package com.calberex.mobiletradingpro.fragment

import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.core.ObserverFragment
import com.calberex.mobiletradingpro.databinding.PolicyFragmentLayoutBinding

class PolicyFragment : ObserverFragment<PolicyFragmentLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.policy_fragment_layout

    override fun setupViews() {
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun subscribe() {

    }
}
