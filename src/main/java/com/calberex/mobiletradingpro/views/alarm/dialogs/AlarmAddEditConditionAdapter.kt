/*
 * Shows the editable condition rows of the add/edit alarm screen. Each row shows the condition's
 * display name, comparison and value; a tap goes to onItemClick and a long press to deleteItem.
 * The list is held by reference, so the caller changes it and then calls notifyDataSetChanged.
 */
package com.calberex.mobiletradingpro.views.alarm.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.databinding.ItemAddEditAlarmConditionBinding
import com.calberex.mobiletradingpro.enums.AlarmConditionEnum
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.getFarsiConditionNameByValue
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil

class AlarmAddEditConditionAdapter(
    private var items: List<AlarmCondition?>,
    private val onItemClick: (AlarmCondition?) -> Unit,
    private val deleteItem: (AlarmCondition?) -> Unit,
) : RecyclerView.Adapter<AlarmAddEditConditionAdapter.AssetViewHolder>() {

    private lateinit var inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        // The inflater is taken from the parent on each call, and rows are inflated without a
        // parent.
        inflater = LayoutInflater.from(parent.context)
        return AssetViewHolder(ItemAddEditAlarmConditionBinding.inflate(inflater))
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {

        // Null entries in items are counted in getItemCount but are not bound.
        if (items.isEmpty()) return

        items[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AssetViewHolder(
        private val binding: ItemAddEditAlarmConditionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(alarmCondition: AlarmCondition) {
            // valueOf throws if the stored condition is not the name of an AlarmConditionEnum
            // constant.
            binding.conditionProperty.text = AlarmConditionEnum.valueOf(alarmCondition.condition).farsiName
            binding.conditionCompare.text = getFarsiConditionNameByValue(alarmCondition.type)
            // The value is rounded to two decimals, passed through appendMBT, then formatted by
            // reformatNegativeFarsiNum.
            binding.conditionNumber.text = StringUtil.reformatNegativeFarsiNum(
                alarmCondition.value
                    .toDouble()
                    .roundToTwoDecimals()
                    .appendMBT()
            )

            binding.main.setOnClickListener {
                onItemClick(alarmCondition)
            }

            binding.main.setOnLongClickListener {
                deleteItem(alarmCondition)
                // Returning true consumes the long press, so no click is delivered after a delete
                // request.
                true
            }
        }
    }
}
