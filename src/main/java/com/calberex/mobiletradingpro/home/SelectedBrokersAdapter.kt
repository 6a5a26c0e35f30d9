/*
 * Shows brokers as rows with a logo and a name, and each row click passes that broker's link to
 * openLinkClass. openLinkClass must be assigned before the first click. A font size set through
 * setFontSize is applied to rows with 7 added, while zero keeps the layout's own text size.
 */
package com.calberex.mobiletradingpro.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.ItemMyBrokerBinding

class SelectedBrokersAdapter(private val data: List<Broker>) :
    RecyclerView.Adapter<SelectedBrokersAdapter.SelectedBrokerViewHolder>() {

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before any row can be clicked.
     */
    lateinit var openLinkClass: OpenLink
    private var fontSize = 0f
    /**
     * This does not notify the adapter, so only rows bound afterwards get the new size.
     */
    fun setFontSize(fontSize: Float) {
        this.fontSize = fontSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedBrokerViewHolder {
        val binding =
            ItemMyBrokerBinding.inflate(LayoutInflater.from(parent.context))
        return SelectedBrokerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedBrokerViewHolder, position: Int) {
        val broker = data[position]
        holder.bind(broker)
    }

    override fun getItemCount(): Int = data.size

    inner class SelectedBrokerViewHolder(private val binding: ItemMyBrokerBinding) :
        ViewHolder(binding.root) {

        fun bind(broker: Broker) {
            // A size of 0 leaves the layout's text size, and a size of 10f gives 17.
            if (fontSize != 0f) {
                binding.tvText.textSize = fontSize + 7
            }

            // A failure to set the logo is printed, and the name and click listener are still set.
            try {
                binding.ivLogo.setImageResource(broker.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvText.text = broker.name
            binding.root.setOnClickListener {
                openLinkClass.openLink(broker.link)
            }
        }
    }

}
