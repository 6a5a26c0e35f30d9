/*
 * Shows subscription plans in a tabbed pager. When the activation flag is set, each user info
 * update from HomeViewModel writes terms acceptance, trial use, plan ids and expiry dates into
 * UserSharedPref and then asks SubscriptionViewModel for plans. Each plan list that arrives hides
 * the progress bar and rebuilds the pager adapter and tabs. Errors from SubscriptionViewModel are
 * shown as toasts.
 */
package com.calberex.mobiletradingpro.views.subscription

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.databinding.SubscriptionBaseFragmentBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog
import com.calberex.mobiletradingpro.views.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionBaseFragment :
    Hilt_SubscriptionBaseFragment() {
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var userSharedPref: UserSharedPref
    private lateinit var viewPager: ViewPager2
    private lateinit var subscriptionViewPagerAdapter: SubscriptionViewPagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutRes(): Int = R.layout.subscription_base_fragment

    override fun setupViews() {

        viewPager = binding.viewPager
        // ViewPager2 does not save or restore its own state; its pages come from the adapter
        // rebuilt for each plan list.
        viewPager.isSaveEnabled = false
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.guide.setOnClickListener {
            val message = getString(R.string.subscription_info)
            InfoDialog(message, false).show(parentFragmentManager, null)
        }

        // Plans are requested only from inside this observer, so without activation this fragment
        // never calls getPlans.
        if (userSharedPref.activation) {
            viewModel.userInfoResponse.observe(viewLifecycleOwner, {
                userSharedPref.hasAccepted = it.userInfo.termsAccepted
                // The trial flag is only ever set to true here, never cleared.
                if (it.userInfo.trialUsed)
                    userSharedPref.usedFreeTrial = true
                val planIds = mutableSetOf<String>()
                for (plan in it.userInfo.plans.orEmpty()) {
                    planIds.add(plan.planId)
                    userSharedPref.setUserPlanDate(plan.planId, plan.expireDate)
                }
                // Replaces the stored set with this response's ids; duplicate ids collapse, and
                // null plans store an empty set.
                userSharedPref.allUserPlans = planIds
                subscriptionViewModel.getPlans()
            })
        }


    }

    override fun subscribe() {

        subscriptionViewModel.message.observe(viewLifecycleOwner, {
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)

        })

        subscriptionViewModel.allPlansLiveData.observe(viewLifecycleOwner, { allPlans ->
            binding.progressBar.visibility = View.GONE
            initPage(allPlans)

        })

    }

    private fun initPage(allPlansList: List<Plan>) {
        val tabTitles = resources.getStringArray(R.array.subscription_tab_titles)
        val tabLayout = binding.tabLayout
        subscriptionViewPagerAdapter =
            SubscriptionViewPagerAdapter(this, allPlansList)
        viewPager.adapter = subscriptionViewPagerAdapter
        // initPage runs on every plan emission, so the old mediator is detached before a new one
        // binds the tabs.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position -> tab.text = tabTitles[position] }.also { it.attach() }

    }


}
