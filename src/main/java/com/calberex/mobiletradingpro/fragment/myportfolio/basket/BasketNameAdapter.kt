/*
 * Lists basket names as tappable headers and tracks the selection. A tap marks the basket whose id
 * matches as selected and clears every other one, rebinds all rows, then reports that basket to
 * the callback. Binding picks each header's background from that flag.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.basket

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
     * Shared by every view holder because BasketsViewHolder is inner; tap handlers change
     * isSelected on these objects in place.
     */
    var baskets: List<BasketInfo> = basketsIn

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketsViewHolder {
        val binding =
            ItemPortfolioHeadersBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return BasketsViewHolder(binding, onclickCallback)
    }

    override fun onBindViewHolder(holder: BasketsViewHolder, position: Int) {
        holder.bind(baskets[position])
    }

    /**
     * Only swaps the list reference; rows show the new items after a notify call.
     */
    fun setItems(newbaskets: List<BasketInfo>) {
        this.baskets = newbaskets
    }

    override fun getItemCount(): Int {
        return baskets.size
    }

    inner class BasketsViewHolder(
        private val binding: ItemPortfolioHeadersBinding,
        internal val onclickCallback: (BasketInfo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(basketInfo: BasketInfo) {

            binding.portfolioName.text = basketInfo.name
            binding.root.setOnClickListener {
                // Example: with ids 1, 2 and 3 and basket 2 tapped, only basket 2 stays selected;
                // duplicate ids would all be selected.
                for (basket in baskets) {
                    basket.isSelected = basket.id == basketInfo.id
                }
                notifyDataSetChanged()
                onclickCallback.invoke(basketInfo)
            }
            binding.apply {
                if (basketInfo.isSelected) {
                    root.setBackgroundResource(R.drawable.header_selected)
                } else {
                    root.setBackgroundResource(R.drawable.header_unselected)
                }
            }
        }
    }
}
