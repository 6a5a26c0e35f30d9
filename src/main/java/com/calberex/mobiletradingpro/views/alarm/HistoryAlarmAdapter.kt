/*
 * Shows the alarm history as a list that mixes category headers with alarm rows, choosing a layout
 * and a holder for each item. Each item's subtype decides its layout resource ID, and that ID also
 * serves as the view type. onCreateViewHolder maps the ID back to a holder, and onBindViewHolder
 * gives every holder the two callbacks before binding it to its item.
 */
package com.calberex.mobiletradingpro.views.alarm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.databinding.ItemCategoryHeaderBinding
import com.calberex.mobiletradingpro.databinding.ItemHistoryAlarmAllAlarmsBinding

class HistoryAlarmAdapter(
    private var items: List<AlarmRecyclerViewItems>,
    private val seeConditions: (List<AlarmCondition>, Boolean) -> Unit,
    private val enableAlarm: (Alarm) -> Unit
) : RecyclerView.Adapter<AlarmRecyclerViewHolder>() {

    private lateinit var inflater: LayoutInflater

    /**
     * Layout resource IDs are distinct ints, so they work as view type keys without a separate
     * table of constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position]){
            is AlarmRecyclerViewItems.AlarmItem -> R.layout.item_history_alarm_all_alarms
            is AlarmRecyclerViewItems.AlarmCategory -> R.layout.item_category_header
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmRecyclerViewHolder {
        inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_history_alarm_all_alarms -> {
                val binding = ItemHistoryAlarmAllAlarmsBinding.inflate(inflater)
                AlarmRecyclerViewHolder.HistoryAlarmViewHolder(binding)
            }
            R.layout.item_category_header -> {
                val binding = ItemCategoryHeaderBinding.inflate(inflater)
                AlarmRecyclerViewHolder.HeaderViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: AlarmRecyclerViewHolder, position: Int) {
        // The callbacks are assigned on every bind, before bind runs, so recycled holders of
        // either kind carry them.
        holder.seeConditions = seeConditions
        holder.disableEnableAlarm = enableAlarm
        when(holder){
            is AlarmRecyclerViewHolder.HistoryAlarmViewHolder -> {
                // The cast holds because this holder type is only created for the view type that
                // getItemViewType returns at AlarmItem positions.
                holder.bind((items[position] as AlarmRecyclerViewItems.AlarmItem).alarm)
            }
            is AlarmRecyclerViewHolder.HeaderViewHolder -> {
                holder.bind(items[position] as AlarmRecyclerViewItems.AlarmCategory)
            }
            // Active-alarm holders are not shown in the history list
            is AlarmRecyclerViewHolder.AlarmViewHolder -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
