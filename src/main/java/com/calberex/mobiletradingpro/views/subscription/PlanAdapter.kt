/*
 * Lists the purchase options of a single Plan, one row per entry in its types list. Each row shows
 * that entry's price and period. Tapping the price calls callBack with the plan and the row index
 * when the plan is not registered, or onPriceClick when it is.
 */
package com.calberex.mobiletradingpro.views.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.databinding.ItemPlanBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class PlanAdapter(
    private val data: Plan, private val callBack: ((plan: Plan, pos: Int) -> Unit),
    private val onPriceClick: () -> Unit
) :
    RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {

    inner class PlanViewHolder(private val binding: ItemPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Plan, position: Int) {
            val type = data.types!![position]
            // A registered plan's price is shown at half opacity.
            if (data.isReg) {
                binding.bmPrice.alpha = 0.5f
            }
            // A null amount becomes an empty string. reformatPrice returns it unchanged because
            // substring(0, -1) throws and the exception is caught.
            binding.bmPrice.text = reformatPrice(type.amount?.toString() ?: "")
            binding.title.text = "اشتراک ${type.period} روزه"

            binding.bmPrice.setOnClickListener {
                if (!data.isReg)
                    callBack(data, position)
                else {
                    onPriceClick()
                }
            }
        }
    }

    // Drops the last digit and formats the rest as a Toman amount; on failure the input is returned unchanged
    private fun reformatPrice(price : String): String {
        var newPrice: String = price
        try {
            // For example, an amount of 1500000 becomes "150000" here, before the commas and the
            // currency suffix are added.
            val priceT = price.substring(0, price.length - 1)
            newPrice = StringUtil.insertComma(priceT) + " تومان "
        } catch (e: Exception) {

        }
        return newPrice
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PlanViewHolder {

        val binding = ItemPlanBinding.inflate(LayoutInflater.from(parent.context))

        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // Every row binds the same Plan; the position picks which type entry the row shows.
        holder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return data.types!!.size
    }
}
