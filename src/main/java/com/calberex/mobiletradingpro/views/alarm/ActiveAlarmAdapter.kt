/*
 * Adapter for a list that mixes alarm rows and category headers. getItemViewType returns a layout
 * resource id for each item, and onCreateViewHolder uses that id to choose which holder to
 * inflate. onBindViewHolder gives every holder the three callbacks, then casts the item at that
 * position to the type its holder expects.
 */
package com.calberex.mobiletradingpro.views.alarm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Alarm
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.databinding.ItemActiveAlarmAllAlarmsBinding
import com.calberex.mobiletradingpro.databinding.ItemCategoryHeaderBinding
import com.calberex.mobiletradingpro.views.alarm.AlarmRecyclerViewHolder.AlarmViewHolder
import com.calberex.mobiletradingpro.views.alarm.AlarmRecyclerViewHolder.HeaderViewHolder
import com.calberex.mobiletradingpro.views.alarm.AlarmRecyclerViewHolder.HistoryAlarmViewHolder

class ActiveAlarmAdapter(
    private var items: List<AlarmRecyclerViewItems>,
    private val seeConditions: (list: List<AlarmCondition>, flag: Boolean) -> Unit,
    private val disableAlarm: (alarm: Alarm) -> Unit,
    private val onEditClicked: (alarm: Alarm) -> Unit
) : RecyclerView.Adapter<AlarmRecyclerViewHolder>() {

    private lateinit var inflater: LayoutInflater

    override fun getItemViewType(position: Int): Int {
        // Any item that is not an AlarmItem gets the header layout, and onBindViewHolder casts it
        // to AlarmCategory. So every non-alarm item must be an AlarmCategory.
        return when (items[position]) {
            is AlarmRecyclerViewItems.AlarmItem -> R.layout.item_active_alarm_all_alarms
            else -> R.layout.item_category_header
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmRecyclerViewHolder {
        // Inflater is reassigned from the parent's context on every call and is only read inside
        // this method.
        inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_active_alarm_all_alarms -> AlarmViewHolder(
                ItemActiveAlarmAllAlarmsBinding.inflate(
                    inflater
                )
            )

            R.layout.item_category_header -> HeaderViewHolder(ItemCategoryHeaderBinding.inflate(inflater))
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AlarmRecyclerViewHolder, position: Int) {
        // Callbacks are set on every bind rather than at creation, so each recycled holder carries
        // this adapter's lambdas. They are assigned before the holder's bind is called.
        holder.seeConditions = seeConditions
        holder.disableEnableAlarm = disableAlarm
        holder.onEditClicked = onEditClicked

        when (holder) {
            is AlarmViewHolder -> {
                val item = items[position] as AlarmRecyclerViewItems.AlarmItem
                holder.bind(item.alarm)
            }

            is HeaderViewHolder -> {
                val item = items[position] as AlarmRecyclerViewItems.AlarmCategory
                holder.bind(item)
            }

            is HistoryAlarmViewHolder -> {}
        }
    }
}
