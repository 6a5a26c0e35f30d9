/*
 * Shows a fixed list of channels in a RecyclerView, one row per channel, with name, bio, icon and
 * a price-and-tag state. The adapter passes its row-click callback to each holder, while the inner
 * holder reads goToBuy from the adapter. A row tap reports the channel and sends a
 * channel-selection analytics event; a price tap goes to goToBuy.
 */
package com.calberex.mobiletradingpro.views.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.databinding.ItemChannelsBinding
import com.calberex.mobiletradingpro.utils.sendEvent
import com.squareup.picasso.Picasso

class ChannelAdapter(
    private val channels: List<Channel>,
    private val goToBuy: (Channel) -> Unit,
    private val onclickCallback: (Channel) -> Unit
) : RecyclerView.Adapter<ChannelAdapter.ChannelsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder {
        val binding =
            ItemChannelsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelsViewHolder(binding, onclickCallback = onclickCallback)
    }

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    override fun getItemCount(): Int = channels.size

    inner class ChannelsViewHolder(
        private val binding: ItemChannelsBinding,
        private val onclickCallback: (Channel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(channel: Channel) {
            with(binding) {
                tvTitle.text = channel.name
                tvMessage.text = channel.bio
                // Listeners are set again on every bind, so a recycled holder acts on the channel
                // it now shows.
                root.setOnClickListener {
                    onclickCallback(channel)
                    root.context.getString(R.string.appmetrica_channel_selection_event).sendEvent(
                        root.context.getString(R.string.appmetrica_channel_selection_event_key) to channel.name
                    )
                }
                tvPrice.setOnClickListener {
                    goToBuy(channel)
                }
                // A null or empty icon clears the image; a failed load shows icon_new.
                if (!channel.icon.isNullOrEmpty()) {
                    Picasso.get().load(channel.icon).error(R.drawable.icon_new).into(binding.icon)
                } else {
                    // Cancelling keeps a pending load from an earlier bind of this recycled view
                    // from filling it after it is cleared.
                    Picasso.get().cancelRequest(binding.icon)
                    binding.icon.setImageDrawable(null)
                }
                // Reset on each bind because the public-plan branch hides the tag, and a recycled
                // row would otherwise stay hidden.
                binding.ivTag.visibility = View.VISIBLE
                // isRegistered, and plan for registered channels, must be non-null, or the !!
                // throws.
                if (channel.isRegistered!!) {
                    binding.tvPrice.visibility = View.GONE
                    // Registered channels hide the price; a public plan hides the tag and other
                    // plan types show the open icon.
                    if (channel.plan!!.type == "public") binding.ivTag.visibility =
                        View.INVISIBLE
                    else binding.ivTag.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_channel_open
                        )
                    )
                } else {
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.ivTag.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_channel_lock
                        )
                    )
                }

            }
        }
    }
}
