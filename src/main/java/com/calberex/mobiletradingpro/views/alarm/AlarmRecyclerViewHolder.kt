/*
 * Binds the rows of an alarm list: a category header, an active alarm whose switch shows on, or a
 * history alarm whose switch shows off and whose icon marks it triggered or not. All three holders
 * inherit three nullable callbacks that are assigned from outside, and the two alarm holders'
 * click and switch listeners call them with the alarm bound at that moment. Each alarm bind writes
 * the name, stock or crypto label and date before installing listeners that capture the current
 * alarm, so a recycled row reflects only its latest bind.
 */
package com.calberex.mobiletradingpro.views.alarm

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.databinding.ItemActiveAlarmAllAlarmsBinding
import com.calberex.mobiletradingpro.databinding.ItemCategoryHeaderBinding
import com.calberex.mobiletradingpro.databinding.ItemHistoryAlarmAllAlarmsBinding
import com.calberex.mobiletradingpro.utils.StringUtil

/**
 * Sealed, so the three row kinds below are the only holders and callers can match on them
 * exhaustively.
 */
sealed class AlarmRecyclerViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Callbacks are invoked with ?., so any left null makes the matching click or toggle do
     * nothing.
     */
    var seeConditions: ((List<AlarmCondition>, isCrypto : Boolean) -> Unit)? = null
    var disableEnableAlarm: ((Alarm) -> Unit)? = null
    var onEditClicked: ((Alarm) -> Unit)? = null


    /**
     * Header rows only show the category title and wire no callbacks.
     */
    class HeaderViewHolder(private val headersBinding: ItemCategoryHeaderBinding) : AlarmRecyclerViewHolder(headersBinding) {
        fun bind(category: AlarmRecyclerViewItems.AlarmCategory) {
            headersBinding.headerTitle.text = category.title
        }
    }

    /**
     * Row for an alarm that is still active; its switch is always shown on.
     */
    class AlarmViewHolder(private val alarmBinding: ItemActiveAlarmAllAlarmsBinding) : AlarmRecyclerViewHolder(alarmBinding) {
        fun bind(alarm: Alarm) {
            alarmBinding.tvAlarmName.text = alarm.name
            // With no details, tvStockName is cleared, so a reused row doesn't keep the previous
            // alarm's text.
            if (alarm.deatils != null) {
                // details are untyped; round-trip through JSON to read them as the right model
                alarmBinding.tvStockName.text = if (alarm.isCrypto) {
                    val crypto = Gson().fromJson<Crypto>(
                        Gson().toJson(alarm.deatils).toString(),
                        Crypto::class.java
                    )
                    // Crypto alarms are labelled by symbol, stock alarms (below) by name.
                    crypto.symbol
                } else {
                    val stockInfo = Gson().fromJson<StockInfo>(
                        Gson().toJson(alarm.deatils).toString(),
                        StockInfo::class.java
                    )
                    stockInfo.name
                }
            } else {
                alarmBinding.tvStockName.text = ""
            }
            // The expiry is stored as milliseconds, turned into a date and then formatted by
            // StringUtil for display.
            alarmBinding.tvDate.text = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate) )
            // The old listener is removed first so setting isChecked on a recycled row doesn't
            // fire the previous alarm's toggle callback.
            alarmBinding.switchIcon.setOnCheckedChangeListener(null)
            alarmBinding.switchIcon.isChecked = true

            alarmBinding.seeConditions.setOnClickListener {
                // Passes isCrypto along with the conditions so the receiver knows which kind of
                // asset they refer to.
                seeConditions?.invoke(alarm.conditions, alarm.isCrypto)
            }
            alarmBinding.switchIcon.setOnCheckedChangeListener { _, _ ->
                disableEnableAlarm?.invoke(alarm)
            }
            alarmBinding.editIcon.setOnClickListener {
                onEditClicked?.invoke(alarm)
            }
        }
    }

    /**
     * Row for a past alarm; the icon and date depend on whether it fired.
     */
    class HistoryAlarmViewHolder(private val historyAlarmBinding: ItemHistoryAlarmAllAlarmsBinding) : AlarmRecyclerViewHolder(historyAlarmBinding) {
        fun bind(alarm: Alarm) {
            setAlarmStateDrawable(alarm)
            historyAlarmBinding.tvAlarmName.text = alarm.name
            if (alarm.deatils != null) {
                historyAlarmBinding.tvStockName.text = if (alarm.isCrypto) {
                    val crypto = Gson().fromJson<Crypto>(
                        Gson().toJson(alarm.deatils).toString(),
                        Crypto::class.java
                    )
                    crypto.symbol
                } else {
                    val stockInfo = Gson().fromJson<StockInfo>(
                        Gson().toJson(alarm.deatils).toString(),
                        StockInfo::class.java
                    )
                    stockInfo.name
                }
            } else {
                historyAlarmBinding.tvStockName.text = ""
            }
            historyAlarmBinding.switchIcon.isChecked = false
            defineClicks(alarm, historyAlarmBinding)
        }
        private fun setAlarmStateDrawable(alarm: Alarm) {
            // Only an alarm that is disabled and whose state value is "triggered" gets the tick; a
            // null disable or state falls to the else branch, which also makes state!! below
            // non-null.
            if (alarm.disable == true && alarm.state?.value == "triggered") {
                historyAlarmBinding.alarmState.setBackgroundResource(R.drawable.ic_tick_square)
                // A triggered alarm shows when it last fired rather than its expiry.
                historyAlarmBinding.tvDate.text = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.state!!.latest))
            } else {
                historyAlarmBinding.alarmState.setBackgroundResource(R.drawable.ic_close_square)
                // Alarms that were not triggered show their expiry date instead.
                historyAlarmBinding.tvDate.text = StringUtil.convertDateToPersian(StringUtil.convertMillisToDate(alarm.expireDate) )
            }
        }

        private fun defineClicks(
            alarm: Alarm,
            historyAlarmBinding: ItemHistoryAlarmAllAlarmsBinding
        ) {
            historyAlarmBinding.seeConditions.setOnClickListener {
                seeConditions?.invoke(alarm.conditions, alarm.isCrypto)
            }
            historyAlarmBinding.switchIcon.setOnCheckedChangeListener { _, _ ->

                disableEnableAlarm?.invoke(alarm)
                // After the callback runs, the switch is set back to off, so the row keeps showing
                // the history state.
                historyAlarmBinding.switchIcon.isChecked = false
            }
        }
    }
}
