/*
 * Runs the alarm screen: a back button, an add-alarm button and tabs bound to a ViewPager2 of
 * alarm pages. subscribe sets two flags from the activity-scoped active alarm count and the pro
 * status. The add button reads these flags and either opens the add/edit screen with addAlarm true
 * or shows a PurchaseWarningDialog. Until a count is observed, both flags stay false, so a tap
 * shows a dialog.
 */
package com.calberex.mobiletradingpro.views.alarm

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.AlarmBaseFragmentBinding
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmBaseFragment : Hilt_AlarmBaseFragment() {

    private val portfolioViewModel by viewModels<PortfolioViewModel>()

    private val sharedViewModel by activityViewModels<SharedViewModel>()

    private lateinit var viewPager: ViewPager2

    /**
     * Set only for non-pro users whose active count is at most 1; it is always false for pro
     * users.
     */
    private var canAddAlarm = false

    private var canAddAlarmUserPro = false

    override fun setupViews() {
        viewPager = binding.viewPager
        // Stops the pager from saving and restoring its own view state.
        viewPager.isSaveEnabled = false
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.addAlarm.setOnClickListener {
            if (canAddAlarm || canAddAlarmUserPro) {
                findNavController().navigate(R.id.addEditAlarm,
                    bundleOf("addAlarm" to true))
            } else {
                // Reached with both flags false: a non-pro user gets the purchase prompt and a pro
                // user gets the limit message.
                if (!canAddAlarm && !portfolioViewModel.isUserPro()) {
                    val text = getString(R.string.purchase_pro_for_alarm)
                    PurchaseWarningDialog(text, false).show(parentFragmentManager, null)
                } else if (!canAddAlarmUserPro && portfolioViewModel.isUserPro()) {
                    val text = getString(R.string.active_alarm_limit)
                    PurchaseWarningDialog(text, false).show(parentFragmentManager, null)
                }
            }
        }
        initPages()
    }

    override fun subscribe() {
        // Active alarm count limits: 1 for regular users, 15 for pro users
        sharedViewModel.activeAlarmItemCount.observe(viewLifecycleOwner) {
            canAddAlarm = if (!portfolioViewModel.isUserPro()) {
                // Example: a count of 1 gives true and a count of 2 gives false.
                it <= 1
            } else {
                false
            }
            canAddAlarmUserPro =
                portfolioViewModel.isUserPro() && it <= 15
        }
    }

    private fun initPages() {
        showLoadingView(false)
        val titles = resources.getStringArray(R.array.alarm_tab_titles)
        val tabLayout = binding.tabLayout
        viewPager.adapter = AlarmViewPagerAdapter(this)
        // Titles are picked by position, so the string array needs an entry for every adapter
        // page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun getLayoutRes(): Int = R.layout.alarm_base_fragment
}
