/*
 * Binds a fixed list of Broker entries into rows with a logo and a name, and passes row taps to
 * openLink. Each row picks its logo in order: a non-blank imageURL loaded through Glide, then a
 * nonzero icon resource, then a default icon. A size given to setFontSize adds to each bound row's
 * text size.
 */
package com.calberex.mobiletradingpro.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.databinding.ItemMyBrokerBinding

class SelectedBrokersAdapter(
        private val glide: RequestManager,
        private val data: List<Broker>,
        private val openLink: (Broker) -> Unit
) :
        RecyclerView.Adapter<SelectedBrokersAdapter.SelectedBrokerViewHolder>() {
    /**
     * Zero means unset, and rows then keep the layout's size. setFontSize does not notify the
     * adapter, so only rows bound after the call change.
     */
    private var fontSize: Float = 0f

    fun setFontSize(size: Float) {
        fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedBrokerViewHolder {
        val binding = ItemMyBrokerBinding.inflate(LayoutInflater.from(parent.context))
        return SelectedBrokerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedBrokerViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class SelectedBrokerViewHolder(private val binding: ItemMyBrokerBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(broker: Broker) {
            if (fontSize != 0f) {
                // The setter uses sp, so a fontSize of 5 gives 12 sp.
                binding.tvText.textSize = 7 + fontSize
            }
            try {
                // A URL wins even when icon is also set. If the load fails, Glide shows the
                // default icon.
                if (broker.imageURL.isNullOrBlank().not())
                    glide.load(broker.imageURL)
                        .error(R.drawable.icon_new_circle).into(binding.ivLogo)
                else if (broker.icon != 0)
                    // An icon value of 0 counts as no resource.
                    binding.ivLogo.setImageResource(broker.icon)
                else binding.ivLogo.setImageResource(R.drawable.icon_new_circle)
            } catch (e: Exception) {
                // Image errors are only printed, so the name and click listener below are still
                // set.
                e.printStackTrace()
            }

            binding.tvText.text = broker.name
            // Set on every bind so that a recycled row captures its current broker.
            binding.root.setOnClickListener {
                openLink(broker)
            }
        }
    }
}
