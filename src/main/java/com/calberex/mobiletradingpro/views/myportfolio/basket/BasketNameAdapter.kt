/*
 * A RecyclerView adapter that shows basket names as selectable headers. Clicking a row sets
 * isSelected on every basket in the shared list, redraws all rows, then passes the clicked basket
 * to the callback. bind picks each row's background from isSelected.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.BasketInfo
import com.calberex.mobiletradingpro.databinding.ItemPortfolioHeadersBinding

class BasketNameAdapter(
    basketsIn: List<BasketInfo>,
    private val onclickCallback: (BasketInfo) -> Unit
) : RecyclerView.Adapter<BasketNameAdapter.BasketsViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount, and its elements are changed by the holder's
     * click handler.
     */
    var baskets: List<BasketInfo> = basketsIn

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketsViewHolder {
        val binding = ItemPortfolioHeadersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BasketsViewHolder(binding, onclickCallback)
    }

    override fun onBindViewHolder(holder: BasketsViewHolder, position: Int) {
        holder.bind(baskets[position])
    }

    /**
     * Swaps the list without any notify call, so rows keep their old content until the caller
     * notifies the adapter.
     */
    fun setItems(newbaskets: List<BasketInfo>) {
        baskets = newbaskets
    }

    override fun getItemCount(): Int {
        return baskets.size
    }

    inner class BasketsViewHolder(
        private val binding: ItemPortfolioHeadersBinding,
        private val onclickCallback: (BasketInfo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(basketInfo: BasketInfo) {
            binding.portfolioName.text = basketInfo.name
            // Set again on every bind, so a reused holder acts for the basket it now shows.
            binding.root.setOnClickListener {
                // Mark only the clicked basket as selected
                baskets.forEach { it.isSelected = it.id == basketInfo.id }
                // Every row must rebind because the previously selected row also changes; with ids
                // 1, 2, 3 and 2 selected, clicking 3 makes 2 false and 3 true.
                notifyDataSetChanged()
                // Runs after the selection update, so the callback sees the new state.
                onclickCallback(basketInfo)
            }

            // Both branches set a background because a reused holder may still carry the other
            // one.
            if (basketInfo.isSelected) {
                binding.root.setBackgroundResource(R.drawable.header_selected)

            } else
                binding.root.setBackgroundResource(R.drawable.header_unselected)

        }
    }
}
