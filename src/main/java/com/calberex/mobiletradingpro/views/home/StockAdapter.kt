/*
 * Lists StockListResponse items, each with a name, a full name and an add or remove icon chosen by
 * the selected flag. A row tap calls actionCallBack first. If selected is true after that call, an
 * analytics event with the stock's name is sent. The row is then rebound so its icon matches the
 * flag.
 */
package com.calberex.mobiletradingpro.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.databinding.ItemStockBinding
import com.calberex.mobiletradingpro.utils.sendEvent

class StockAdapter(
    private val stocks: List<StockListResponse>,
    private val actionCallBack: (StockListResponse) -> Unit,
) : RecyclerView.Adapter<StockAdapter.StockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding = ItemStockBinding.inflate(LayoutInflater.from(parent.context))
        return StockViewHolder(binding, actionCallBack)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        holder.bind(stocks[position])
    }

    override fun getItemCount(): Int = stocks.size

    inner class StockViewHolder(
        private val binding: ItemStockBinding,
        private val actionCallBack: (StockListResponse) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(stock: StockListResponse) {
            // A null name falls back to a fixed label.
            binding.tvName.text = stock.name ?: "نماد"
            binding.tvFullName.text = stock.fullName
            if (stock.selected) binding.ivAction.setImageResource(R.drawable.ic_remove_round)
            else binding.ivAction.setImageResource(R.drawable.ic_add_round)
            binding.root.setOnClickListener {
                actionCallBack(stock)
                // The flag is read after the callback, so any change the callback makes to
                // selected decides whether the event fires.
                if (stock.selected)
                    sendEvent(
                        binding.root.context.getString(R.string.appmetrica_stock_portfolio_click_event),
                        binding.root.context.getString(R.string.appmetrica_stock_portfolio_click_event_key) to stock.name
                    )
                // indexOf matches by equality, so when equal duplicates exist, the first one is
                // refreshed rather than necessarily the tapped row.
                notifyItemChanged(stocks.indexOf(stock))
            }
        }
    }
}
