/*
 * Lists the subscription types of one Plan, one row per entry in types, each with a period title
 * and a formatted price button. Pressing the price calls callBack with the plan and the row index.
 * When the plan's isReg is set, the button is dimmed instead and onPriceClick runs.
 */
package com.calberex.mobiletradingpro.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.databinding.ItemPlanBinding
import com.calberex.mobiletradingpro.utils.StringUtil

class PlanAdapter(
    private val data: Plan,
    private val callBack: (item: Plan, index: Int) -> Unit,
    private val onPriceClick: () -> Unit
) : RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {


    inner class PlanViewHolder(private val binding: ItemPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Plan, position: Int) {
            // Throws if types or the entry is null; getItemCount also needs types to be non-null.
            val type = data.types?.get(position)!!
            // isReg comes from the one shared Plan, so either every row is dimmed or none is.
            if (data.isReg) binding.bmPrice.alpha = 0.5f
            binding.bmPrice.text = reformatPrice(type.amount!!.toString())
            binding.title.text = "اشتراک ${type.period} روزه"
            binding.bmPrice.setOnClickListener {
                if (!data.isReg) callBack(data, position)
                else onPriceClick()
            }
        }
    }

    /**
     * Drops the last character, inserts commas and appends a currency suffix, so "1500000" becomes
     * "150000" before insertComma. Any exception, such as the one substring throws on an empty
     * string, returns the input unchanged.
     */
    private fun reformatPrice(price: String): String {
        return try {
            var newprice = price.substring(0, price.length - 1)
            newprice = StringUtil.insertComma(newprice)
            "$newprice تومان "
        } catch (e: Exception) {
            price
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val view = ItemPlanBinding.inflate(LayoutInflater.from(parent.context))
        return PlanViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(data, position)
    }

    override fun getItemCount(): Int = data.types!!.size
}
