/*
 * Shows brokers as rows with a name and logo and passes a tapped row's broker to the supplied
 * callback. Each holder's bind fills the row and sets a click listener that calls the callback and
 * then asks for that row to be redrawn.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.ItemSavebrokerBrokerBinding

class BrokerAdapter(private val brokers: MutableList<Broker>, private val callBack: (broker: Broker) -> Unit) : RecyclerView.Adapter<BrokerAdapter.BrokerViewHolder>() {

    inner class BrokerViewHolder(private val binding: ItemSavebrokerBrokerBinding, val callBack: (broker: Broker) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(broker: Broker){
            with(binding){
                tvName.text = broker.name
                ivLogo.setImageResource(broker.icon)
                root.setOnClickListener {
                    callBack(broker)
                    // The row position comes from an equality lookup in the adapter's list, so the
                    // clicked broker must still be in that list.
                    notifyItemChanged(brokers.indexOf(broker))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrokerViewHolder(ItemSavebrokerBrokerBinding.inflate(LayoutInflater.from(parent.context)), callBack)

    override fun onBindViewHolder(holder: BrokerViewHolder, position: Int) {
        holder.bind(brokers[position])
    }

    override fun getItemCount() = brokers.size
}
