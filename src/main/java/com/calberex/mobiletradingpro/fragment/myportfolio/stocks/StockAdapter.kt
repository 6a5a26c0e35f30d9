/*
 * Shows stocks in a RecyclerView. Each row gets a remove or add icon from the stock's selected
 * flag and, in a draggable list, a sort handle shown only for selected rows. A row click passes
 * the stock to actionCallBack and then redraws that row, so the row shows whatever the callback
 * changed. Dragging goes through swapItems, which reorders the shared stocks list in place,
 * rewrites both position fields and reports each moved stock through positionChangedCallBack.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.stocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.ItemStockBinding

class StockAdapter(
    val stocks: List<StockListResponse>, private val actionCallBack: (StockListResponse) -> Unit,
    private val positionChangedCallBack: (StockListResponse) -> Unit, private val isDraggable: Boolean,
) : RecyclerView.Adapter<StockAdapter.StockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding = ItemStockBinding.inflate(LayoutInflater.from(parent.context))
        return StockViewHolder(binding, actionCallBack)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) =
        holder.bind(stocks[position])

    override fun getItemCount(): Int = stocks.size

    /**
     * Swaps two entries only when both are selected; otherwise nothing happens. For example,
     * swapItems(2, 3) with both selected puts the old item 3 at index 2, sets their position
     * fields to 2 and 3, reports each one and animates the move. The cast needs stocks to be
     * mutable at runtime.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        if (stocks[fromPosition].selected && stocks[toPosition].selected) {
            // change the items' position in actual list here
            (stocks as MutableList)[toPosition] = stocks[fromPosition].also {
                (stocks as MutableList)[fromPosition] = stocks[toPosition]
            }
            // The positions are written after the exchange, so each field holds the item's new
            // index.
            this.stocks[fromPosition].position = fromPosition
            this.stocks[toPosition].position = toPosition
            positionChangedCallBack(this.stocks[fromPosition])
            positionChangedCallBack(this.stocks[toPosition])
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    inner class StockViewHolder(
        private val binding: ItemStockBinding,
        val actionCallBack: (StockListResponse) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * ivSort is touched only when isDraggable, so a non-draggable list keeps the layout's own
         * visibility.
         */
        fun bind(stock: StockListResponse) {
            with(binding) {
                tvName.text = stock.name
                tvFullName.text = stock.fullName
                if (stock.selected) {
                    ivAction.setImageResource(R.drawable.ic_remove_round)
                    if (isDraggable) {
                        ivSort.visibility = View.VISIBLE
                    }
                } else {
                    ivAction.setImageResource(R.drawable.ic_add_round)
                    if (isDraggable) {
                        ivSort.visibility = View.GONE
                    }
                }
                root.setOnClickListener {
                    actionCallBack(stock)
                    // The index is looked up at click time because swapItems only calls
                    // notifyItemMoved, which does not rebind, so a position captured at bind time
                    // could be stale.
                    val index = stocks.indexOf(stock)
                    notifyItemChanged(index)
                }
            }
        }
    }
}
