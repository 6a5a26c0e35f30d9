/*
 * Shows the user's alarm history in a list, loading alerts from AlarmViewModel using the header
 * titles read in setupViews, and reloads them when a ChangeAlarmSet event with changed set to true
 * arrives on the main thread. The active alarm count from the activity-scoped SharedViewModel sets
 * two flags, and on an item tap these decide between opening the add/edit screen and showing a
 * purchase warning dialog. Because header is lateinit, it must be set before subscribe or onEvent
 * calls getAlerts, or Kotlin throws on access.
 */
package com.calberex.mobiletradingpro.views.alarm

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.databinding.AlarmTabLayoutBinding
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.alarm.dialogs.AlarmConditionsDialog
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AlarmHistoryFragment : Hilt_AlarmHistoryFragment() {
    private lateinit var header: List<String>
    private val alarmViewModel by viewModels<AlarmViewModel>()
    private val portfolioViewModel by viewModels<PortfolioViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    data class ChangeAlarmSet(val changed: Boolean)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(chaned: ChangeAlarmSet) {
        if (chaned.changed) alarmViewModel.getAlerts(true, header)
    }
    private var canAddAlarm = false
    private var canAddAlarmUserPro = false
    override fun getLayoutRes(): Int = R.layout.alarm_tab_layout
    override fun setupViews() {
        header = resources.getStringArray(R.array.alarm_header_title).toList()
        binding.frameLoading.visibility = View.VISIBLE
    }
    override fun subscribe() {
        // Both flags are recomputed on every count change and read only when an item is tapped, so
        // a tap uses the latest count; until the first emission both stay false.
        sharedViewModel.activeAlarmItemCount.observe(viewLifecycleOwner) { alarmCount ->
            // Free users are limited by one active alarm, pro users by fifteen
            canAddAlarm = !portfolioViewModel.isUserPro() && alarmCount <= 1
            canAddAlarmUserPro = portfolioViewModel.isUserPro() && alarmCount <= 15
        }
        alarmViewModel.getAlerts(true, header)
        alarmViewModel.message.observe(viewLifecycleOwner) { message ->
            CustomToasts.customError(requireContext(), message.extractError(requireContext()), false)
        }
        alarmViewModel.alarmsResponse.observe(viewLifecycleOwner) { alarms ->
            binding.frameLoading.visibility = View.GONE
            when {
                // A null or empty result gets an adapter with no-op callbacks, so the list is
                // cleared rather than left showing old rows.
                alarms.isNullOrEmpty() -> {
                    binding.alarmRv.adapter = HistoryAlarmAdapter(listOf(), { _, _ -> }, {})
                    binding.noAlarmText.visibility = View.VISIBLE
                }
                else -> {
                    binding.noAlarmText.visibility = View.GONE
                    binding.alarmRv.adapter = HistoryAlarmAdapter(alarms, { conditions, flag ->
                        AlarmConditionsDialog(conditions, flag).show(parentFragmentManager, null)
                    }) {
                        // When neither flag is set, the pro status picks the message: free users
                        // are told to buy pro, pro users that the active limit is reached.
                        when {
                            canAddAlarm || canAddAlarmUserPro ->
                                findNavController().navigate(R.id.addEditAlarm, bundleOf("alarmInfo" to it))
                            !canAddAlarm && !portfolioViewModel.isUserPro() -> {
                                PurchaseWarningDialog(getString(R.string.purchase_pro_for_alarm), false).show(parentFragmentManager, null)
                            }
                            !canAddAlarmUserPro && portfolioViewModel.isUserPro() -> {
                                PurchaseWarningDialog(getString(R.string.active_alarm_limit), false).show(parentFragmentManager, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
