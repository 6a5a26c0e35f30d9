/*
 * Shows a fixed list of stocks in a RecyclerView, one row per entry with its name, full name and
 * an add or remove icon chosen by its selected flag. A row tap hands the stock to the owner's
 * callback, which decides whether selection changes, and then redraws that row so the icon follows
 * the flag.
 */
package com.calberex.mobiletradingpro.home.stocks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.AllStockResponse
import com.calberex.mobiletradingpro.databinding.ItemStockBinding

class StockAdapter(
    val stocks: List<AllStockResponse>,
    private val actionCallBack: (AllStockResponse) -> Unit
) : RecyclerView.Adapter<StockAdapter.StockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding = ItemStockBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return StockViewHolder(binding, actionCallBack)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        holder.bind(stocks[position])
    }

    override fun getItemCount(): Int {
        return stocks.size
    }

    inner class StockViewHolder(
        private val binding: ItemStockBinding,
        val actionCallBack: (AllStockResponse) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(stock: AllStockResponse) {
            binding.tvName.text = stock.name
            binding.tvFullName.text = stock.fullName
            if (stock.selected) {
                binding.ivAction.setImageResource(R.drawable.ic_remove_round)
            } else {
                binding.ivAction.setImageResource(R.drawable.ic_add_round)
            }

            binding.root.setOnClickListener {
                // The callback runs before the redraw so that, if it flips selected, rebinding the
                // row at this index picks the new icon.
                actionCallBack.invoke(stock)
                val index = stocks.indexOf(stock)
                notifyItemChanged(index)
            }
        }
    }
}
