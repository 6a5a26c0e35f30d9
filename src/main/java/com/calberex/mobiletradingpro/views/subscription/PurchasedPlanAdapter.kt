/*
 * Shows a list of ItemPlanStatus rows, each with a title and a remaining-time text. The list is
 * supplied once through the constructor, and the adapter neither sorts nor updates it.
 */
package com.calberex.mobiletradingpro.views.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.databinding.ItemPlanStatusBinding

class PurchasedPlanAdapter(
    private var items: List<ItemPlanStatus>
) : RecyclerView.Adapter<PurchasedPlanAdapter.AssetViewHolder>() {

    var fontSize: Float = 0.0f

    inner class AssetViewHolder(private val binding: ItemPlanStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: ItemPlanStatus) {
            // Both texts are shown exactly as given; position matters only to the caller's
            // sorting.
            binding.title.text = plan.title
            binding.timeLeft.text = plan.lifespan
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AssetViewHolder {
        val binding = ItemPlanStatusBinding.inflate(LayoutInflater.from(parent.context))
        items = items.filterNotNull()
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // An empty list gives an item count of zero, so this guard returns before the list is
        // indexed.
        if (items.isEmpty()) {
            return
        }
        holder.bind((items[position])!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
