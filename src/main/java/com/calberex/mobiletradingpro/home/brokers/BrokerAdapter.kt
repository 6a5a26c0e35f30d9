/*
 * Lists brokers with an add or remove icon, and a sort handle that shows only for selected
 * brokers. A row click hands the broker to callBack and then redraws that row, so any change the
 * callback made to the broker appears. swapItems exchanges two selected brokers in the shared
 * mutable list and rewrites their position fields to their new indices. It then reports both
 * brokers through positionChangedCallBack and moves the row.
 */
package com.calberex.mobiletradingpro.home.brokers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.ItemBrokerBinding

class BrokerAdapter(
    val brokers: MutableList<Broker>,
    private val callBack: (broker: Broker) -> Unit,
    private val positionChangedCallBack: (broker: Broker) -> Unit,
) :
    RecyclerView.Adapter<BrokerAdapter.BrokerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrokerViewHolder {
        val binding = ItemBrokerBinding.inflate(LayoutInflater.from(parent.context))
        return BrokerViewHolder(binding, callBack)
    }

    override fun onBindViewHolder(holder: BrokerViewHolder, position: Int) {
        val broker = brokers[position]
        holder.bind(broker)
    }

    override fun getItemCount(): Int = brokers.size

    /**
     * Does nothing unless both brokers are selected, so an unselected broker never moves. Both
     * indices must be inside brokers. For example, swapItems(1, 2) puts the broker from index 1 at
     * index 2 with position 2, puts the other at index 1 with position 1, reports both, and then
     * calls notifyItemMoved(1, 2).
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        if (brokers[fromPosition].selected && brokers[toPosition].selected) {
            val toBroker = brokers[toPosition]
            brokers[toPosition] = brokers[fromPosition]
            brokers[fromPosition] = toBroker
            // Positions are written after the swap so that each broker's field equals its new
            // index before it is reported.
            brokers[fromPosition].position = fromPosition
            brokers[toPosition].position = toPosition
            positionChangedCallBack(brokers[fromPosition])
            positionChangedCallBack(brokers[toPosition])
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    inner class BrokerViewHolder(
        private val binding: ItemBrokerBinding,
        val callBack: (broker: Broker) -> Unit
    ) : ViewHolder(binding.root) {

        fun bind(broker: Broker) {
            binding.tvName.text = broker.name
            binding.ivLogo.setImageResource(broker.icon)
            // selected picks the action icon and decides whether the sort handle is shown.
            if (broker.selected) {
                binding.ivAction.setImageResource(R.drawable.ic_remove_round)
                binding.ivSort.visibility = View.VISIBLE
            } else {
                binding.ivAction.setImageResource(R.drawable.ic_add_round)
                binding.ivSort.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                callBack(broker)
                // The index is looked up at click time rather than when the row is bound, because
                // swapItems may have moved the broker since then.
                val cardPosition = brokers.indexOf(broker)
                notifyItemChanged(cardPosition)
            }
        }
    }

}
