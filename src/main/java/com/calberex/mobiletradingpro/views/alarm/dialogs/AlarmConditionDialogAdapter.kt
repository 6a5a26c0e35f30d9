/*
 * Read-only rows of an alarm's conditions for AlarmConditionsDialog. Each row shows the
 * condition's display name, its comparison, its rounded value and a currency label chosen by
 * market. Unlike AlarmAddEditConditionAdapter, it sets no click or long-press handlers.
 */
package com.calberex.mobiletradingpro.views.alarm.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.AlarmCondition
import com.calberex.mobiletradingpro.databinding.ItemAlarmConditionBinding
import com.calberex.mobiletradingpro.enums.AlarmConditionEnum
import com.calberex.mobiletradingpro.utils.appendMBT
import com.calberex.mobiletradingpro.utils.getFarsiConditionNameByValue
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.StringUtil

class AlarmConditionDialogAdapter(
    private var items: List<AlarmCondition?>,
    private val isCrypto: Boolean
) : RecyclerView.Adapter<AlarmConditionDialogAdapter.AssetViewHolder>() {

    private lateinit var inflater: LayoutInflater

    init {
        // Null entries are dropped once at construction, so getItemCount counts only real
        // conditions and every position binds.
        items = items.filterNotNull()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val binding = ItemAlarmConditionBinding.inflate(inflater)
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {

        if (items.isEmpty()) return

        items[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AssetViewHolder(
        private val binding: ItemAlarmConditionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(alarmCondition: AlarmCondition) {
            // A dollar sign for crypto alarms and a local currency label for stock alarms.
            if (isCrypto)
                binding.currency.text = "$"
            else
                binding.currency.text = "ریال"

            // valueOf throws if the stored condition is not the name of an AlarmConditionEnum
            // constant.
            binding.tvConditionProperty.text = AlarmConditionEnum.valueOf(alarmCondition.condition).farsiName
            binding.tvConditionComparison.text = getFarsiConditionNameByValue(alarmCondition.type)
            // Rounded to two decimals, passed through appendMBT, then formatted by
            // reformatNegativeFarsiNum, the same as in the add/edit rows.
            binding.tvNumber.text = StringUtil.reformatNegativeFarsiNum(
                alarmCondition.value
                    .toDouble()
                    .roundToTwoDecimals()
                    .appendMBT()
            )
        }
    }
}
