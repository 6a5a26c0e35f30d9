/*
 * Shows a list of brokers in a RecyclerView, one row per broker with its name and logo.
 * onCreateViewHolder inflates a row binding and gives it the click callback. onBindViewHolder
 * passes the broker at that position to the holder's bind, which fills the views and wires the row
 * click.
 */
package com.calberex.mobiletradingpro.views.savedbroker.brokerslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.ItemSavebrokerBrokerBinding

class BrokerAdapter(
    private val glide: RequestManager,
    private val brokers: List<Broker>,
    private val callBack: (Broker) -> Unit
) :
    RecyclerView.Adapter<BrokerAdapter.BrokerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrokerViewHolder {
        val binding = ItemSavebrokerBrokerBinding.inflate(LayoutInflater.from(parent.context))
        return BrokerViewHolder(binding, callBack)
    }

    override fun onBindViewHolder(holder: BrokerViewHolder, position: Int) {
        holder.bind(brokers[position])
    }

    override fun getItemCount(): Int = brokers.size

    inner class BrokerViewHolder(
        private val binding: ItemSavebrokerBrokerBinding,
        private val callBack: (Broker) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(broker: Broker) {
            binding.tvName.text = broker.name
            // The logo comes from one of three sources. A non-blank imageURL is loaded by Glide,
            // with icon_new_circle shown if loading fails. Otherwise a nonzero icon resource id is
            // used, and otherwise the default icon. Because every branch sets the image, a
            // recycled row never keeps the previous broker's logo.
            if (broker.imageURL.isNullOrBlank().not()) {
                glide.load(broker.imageURL)
                    .error(R.drawable.icon_new_circle)
                    .into(binding.ivLogo)
            } else if (broker.icon != 0) {
                binding.ivLogo.setImageResource(broker.icon)
            }else{
                binding.ivLogo.setImageResource(R.drawable.icon_new_circle)

            }

            // A click hands the broker to the callback, then asks for its row to be redrawn.
            binding.root.setOnClickListener {
                callBack(broker)
                // indexOf returns the first position whose broker is equal to this one.
                notifyItemChanged(brokers.indexOf(broker))
            }
        }
    }
}
