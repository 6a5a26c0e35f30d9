/*
 * Lists brokers in a RecyclerView where tapping a row toggles selection, and selected rows can be
 * reordered by swapping. The adapter works on the caller's mutable list and reads broker.selected
 * at bind time but never sets it. A tap only calls the select or unselect callback and then
 * rebinds that row. swapItems exchanges two selected brokers both in the list and in their
 * position fields. It then reports both brokers to positionChangedCallBack and notifies the move.
 */
package com.calberex.mobiletradingpro.views.brokers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.ItemBrokerBinding

class BrokerAdapter(
    private val glide: RequestManager,
    private val brokers: MutableList<Broker>,
    private val onSelectBroker: (broker: Broker) -> Unit,
    private val onUnSelectBroker: (broker: Broker) -> Unit,
    private val positionChangedCallBack: (broker: Broker) -> Unit
) : RecyclerView.Adapter<BrokerAdapter.BrokerViewHolder?>() {

    inner class BrokerViewHolder(private val binding: ItemBrokerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(broker: Broker) {
            binding.tvName.text = broker.name
            // A non-blank imageURL takes priority, with the default circle drawable as Glide's
            // error image. Otherwise a non-zero icon resource id is used, and a zero id falls back
            // to that same circle drawable.
            if (broker.imageURL.isNullOrBlank().not()) {
                glide
                    .load(broker.imageURL)
                    .error(R.drawable.icon_new_circle)
                    .into(binding.ivLogo)
            } else {
                if (broker.icon != 0) {
                    binding.ivLogo.setImageResource(broker.icon)
                } else {
                    binding.ivLogo.setImageResource(R.drawable.icon_new_circle)
                }
            }

            // Selected rows show the remove action and the sort handle, while unselected rows show
            // the add action and hide the handle.
            if (broker.selected) {
                binding.ivAction.setImageResource(R.drawable.ic_remove_round)
                binding.ivSort.visibility = View.VISIBLE
            } else {
                binding.ivAction.setImageResource(R.drawable.ic_add_round)
                binding.ivSort.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                if (broker.selected) {
                    onUnSelectBroker(broker)
                } else {
                    onSelectBroker(broker)
                }
                // The row index is looked up at click time rather than captured at bind, so it
                // follows earlier swaps. indexOf compares with equals and returns the first match.
                notifyItemChanged(brokers.indexOf(broker))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrokerViewHolder {
        val binding = ItemBrokerBinding.inflate(LayoutInflater.from(parent.context))
        return BrokerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrokerViewHolder, position: Int) {
        holder.bind(brokers[position])
    }

    override fun getItemCount(): Int {
        return brokers.size
    }

    /**
     * The swap only happens when both rows are selected, so an unselected broker never moves. Both
     * indices must lie inside the list, or the lookup throws IndexOutOfBoundsException.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        if (brokers[fromPosition].selected && brokers[toPosition].selected) {
            val temp = brokers[toPosition]
            brokers[toPosition] = brokers[fromPosition]
            brokers[fromPosition] = temp

            // The two brokers exchange their position fields before the callbacks run, so each
            // callback sees the updated position.
            val tempPosition = brokers[fromPosition].position
            brokers[fromPosition].position = brokers[toPosition].position
            brokers[toPosition].position = tempPosition
            positionChangedCallBack(brokers[fromPosition])
            positionChangedCallBack(brokers[toPosition])
            // The move is notified only after the list and the position fields agree, so any
            // rebind sees the swapped data.
            this.notifyItemMoved(fromPosition, toPosition)
        }
    }
}
