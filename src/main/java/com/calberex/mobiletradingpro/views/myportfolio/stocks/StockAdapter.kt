/*
 * Shows a list of stocks, each row with an add or remove icon chosen by whether the stock is
 * selected, plus a sort handle when the list is draggable. Tapping a row passes its stock to
 * actionCallBack and then redraws that row, so any change the callback makes to the shared stock
 * is shown. swapItems reorders the same backing list, rewrites position fields and reports both
 * moved stocks through positionChangedCallBack.
 */
package com.calberex.mobiletradingpro.views.myportfolio.stocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.ItemStockBinding

class StockAdapter(
    private val stocks: MutableList<StockListResponse>,
    private val actionCallBack: ((StockListResponse) -> Unit),
    private val positionChangedCallBack: ((StockListResponse) -> Unit),
    private val isDraggable: Boolean
) : RecyclerView.Adapter<StockAdapter.StockViewHolder>() {

    /**
     * Inflated without a parent, so RecyclerView supplies the row's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StockViewHolder(
        ItemStockBinding.inflate(LayoutInflater.from(parent.context)),
        actionCallBack
    )

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        holder.bind(stocks[position])
    }

    override fun getItemCount() = stocks.size

    // Only selected stocks can be reordered
    fun swapItems(fromPosition: Int, toPosition: Int){
        // Swapping rows 2 and 3 sets their position fields to 2 and 3, reports each stock, then
        // animates the move.
        if (stocks[fromPosition].selected && stocks[toPosition].selected) {
            val temp = stocks[toPosition]
            stocks[toPosition] = stocks[fromPosition]
            stocks[fromPosition] = temp
            stocks[fromPosition].position = fromPosition
            stocks[toPosition].position = toPosition
            positionChangedCallBack.invoke(stocks[fromPosition])
            positionChangedCallBack.invoke(stocks[toPosition])
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    inner class StockViewHolder(
        private val binding: ItemStockBinding,
        private val actionCallBack: ((StockListResponse) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(stock: StockListResponse) {
            binding.tvName.text = stock.name ?: "نماد"
            binding.tvFullName.text = stock.fullName
            if (stock.selected) {
                binding.ivAction.setImageResource(R.drawable.ic_remove_round)
                // The sort handle is only touched when draggable; otherwise it keeps its layout
                // visibility.
                if (isDraggable){
                    binding.ivSort.visibility = View.VISIBLE
                }
            } else{
                binding.ivAction.setImageResource(R.drawable.ic_add_round)
                if (isDraggable){
                    binding.ivSort.visibility = View.GONE
                }
            }
            binding.root.setOnClickListener {
                actionCallBack.invoke(stock)
                // The index is looked up at click time, so it reflects swaps made after binding.
                notifyItemChanged(stocks.indexOf(stock))
            }
        }
    }
}
