/*
 * Lists stocks with their name, full name and an add or remove icon chosen by each stock's
 * selected flag. Tapping a row passes its stock to the callback and then redraws that row, so any
 * change the callback makes shows at once.
 */
package com.calberex.mobiletradingpro.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.ItemStockBinding

class StockAdapter(
    private val stocks: List<StockListResponse>,
    private val actionCallBack: (StockListResponse) -> Unit
) :
    RecyclerView.Adapter<StockAdapter.StockViewHolder>() {
    /**
     * The holder is an inner class so that it can read the adapter's list and call
     * notifyItemChanged.
     */
    inner class StockViewHolder(
        private val binding: ItemStockBinding,
        private val actionCallBack: (StockListResponse) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(stock: StockListResponse) {
            binding.tvName.text = stock.name
            binding.tvFullName.text = stock.fullName
            // When selected is true the remove icon is shown; when it is false the add icon is
            // shown.
            if (stock.selected) binding.ivAction.setImageResource(R.drawable.ic_remove_round)
            else binding.ivAction.setImageResource(R.drawable.ic_add_round)
            binding.root.setOnClickListener {
                actionCallBack(stock)
                // The row is found by searching the list with indexOf, which uses equality. If two
                // stocks are equal, the first one is the row that gets redrawn.
                val i = stocks.indexOf(stock)
                notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding = ItemStockBinding.inflate(LayoutInflater.from(parent.context))
        return StockViewHolder(binding, actionCallBack)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        val item = stocks[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = stocks.size
}
