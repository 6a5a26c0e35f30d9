/*
 * Shows purchased plan rows in a RecyclerView. Each row is inflated from ItemPlanStatusBinding and
 * filled with the plan's title and remaining-time text. The list comes in through the constructor,
 * and rows appear in the order the caller passes, so the caller must sort it first.
 */
package com.calberex.mobiletradingpro.fragment.subscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.databinding.ItemPlanStatusBinding

class PurchasedPlanAdapter(
    private var items: List<ItemPlanStatus>
) : RecyclerView.Adapter<PurchasedPlanAdapter.AssetViewHolder>() {

    private var fontSize: Float = 0f

    fun setFontSize(size: Float) {
        fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding =
            ItemPlanStatusBinding.inflate(LayoutInflater.from(parent.context))
        items = items.filterNotNull()
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AssetViewHolder(private val binding: ItemPlanStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Copies only title and lifespan into the row; position is never shown and only set the
         * order before the list reached the adapter.
         */
        fun bind(plan: ItemPlanStatus) {
            with(binding) {
                title.text = plan.title
                timeLeft.text = plan.lifespan
            }
        }
    }
}
