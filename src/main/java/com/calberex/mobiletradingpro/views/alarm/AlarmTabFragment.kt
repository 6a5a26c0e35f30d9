/*
 * Shows the user's active alarms in a list, backed by a fragment-scoped AlarmViewModel and an
 * activity-scoped SharedViewModel. The subscribe method requests the alerts, then fills the
 * RecyclerView each time alarmsResponse emits and shows ViewModel errors as toasts. Turning an
 * alarm off sends an edit, and the edit response triggers a fresh load plus an EventBus post to
 * the history tab. The subscribe method reads header, so setupViews must run first.
 */
package com.calberex.mobiletradingpro.views.alarm

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.databinding.AlarmTabLayoutBinding
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.alarm.dialogs.AlarmConditionsDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AlarmTabFragment : Hilt_AlarmTabFragment() {

    override fun getLayoutRes(): Int = R.layout.alarm_tab_layout

    /**
     * Filled in setupViews from a string array resource; reading it before that assignment throws
     * because it is lateinit.
     */
    private lateinit var header: List<String>

    private val alarmViewModel by viewModels<AlarmViewModel>()
    /**
     * Scoped to the activity, so the alarm count stored here outlives this fragment.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun setupViews() {
        val headerArr = resources.getStringArray(R.array.alarm_header_title)
        header = headerArr.toList()
        // Stays visible until the first alarmsResponse hides it.
        binding.frameLoading.isVisible = true
    }

    override fun subscribe() {
        alarmViewModel.getAlerts(false, header)
        alarmViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), it.extractError(requireContext()), false)
        }

        alarmViewModel.alarmsResponse.observe(viewLifecycleOwner) {
            // An empty result sets the count to 0.
            sharedViewModel.setAlarmCount(it.size)
            binding.apply {
                frameLoading.isVisible = false
                if (it.isNullOrEmpty()) {
                    // Installs an adapter with no rows and no-op callbacks, so rows from an
                    // earlier non-empty result are cleared.
                    alarmRv.adapter = ActiveAlarmAdapter(
                        emptyList(),
                        { _, _ -> },
                        { },
                        { })
                    noAlarmText.isVisible = true
                }
                else {
                    noAlarmText.isVisible = false
                    // The three callbacks open the conditions dialog, turn the alarm off through
                    // an edit, and navigate to addEditAlarm with the alarm under the "alarmInfo"
                    // key.
                    alarmRv.adapter = ActiveAlarmAdapter(
                        it,
                        { conds, pushOrEmail ->
                            AlarmConditionsDialog(conds, pushOrEmail).show(parentFragmentManager, null)
                        },
                        { alarm ->
                            val editAlarm = Alarm(
                                id = alarm.id,
                                name = alarm.name,
                                message = alarm.message,
                                symbol = alarm.symbol,
                                sound = alarm.sound,
                                justOnce = alarm.justOnce,
                                disable = true,
                                startDate = alarm.startDate,
                                expireDate = alarm.expireDate,
                                actions = alarm.actions,
                                conditions = alarm.conditions,
                                isCrypto = alarm.isCrypto
                            )
                            // Sends a copy of the listed alarm with disable set to true, which turns
                            // it off: it leaves this tab for the history tab.
                            alarmViewModel.editAlerts(editAlarm)
                        },
                        { alarm ->
                            findNavController().navigate(R.id.addEditAlarm, bundleOf("alarmInfo" to alarm))
                        })
                }
            }
        }

        alarmViewModel.editAlarmsResponse.observe(viewLifecycleOwner) {
            // Shows loading again until the reload below emits a new alarmsResponse.
            binding.frameLoading.isVisible = true
            alarmViewModel.getAlerts(false, header)
            // Tells the history tab that the alarm set changed, because the turned-off alarm now
            // belongs there.
            EventBus.getDefault().post(AlarmHistoryFragment.ChangeAlarmSet(true))
        }
    }
}
