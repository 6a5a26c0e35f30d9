/*
 * Binds a list of Channel records to item views, showing each channel's name, bio and icon, plus a
 * tag icon and a price control chosen by registration state. The holder receives the row-click
 * callback through its constructor and, as an inner class, reads goToBuy from the adapter. A tap
 * on the row and a tap on the price go to different callbacks.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.databinding.ItemChannelsBinding
import com.squareup.picasso.Picasso

class ChannelAdapter(
    private val channels: List<Channel>,
    val goToBuy: (Channel) -> Unit,
    private val onclickCallback: (channel: Channel) -> Unit
) : RecyclerView.Adapter<ChannelAdapter.ChannelsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemChannelsBinding.inflate(inflater, parent, false)
        return ChannelsViewHolder(binding, onclickCallback)
    }

    inner class ChannelsViewHolder(
        private val binding: ItemChannelsBinding,
        val onclickCallback: (channel: Channel) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Channel) {
            binding.tvTitle.text = channel.name
            binding.tvMessage.text = channel.bio
            binding.root.setOnClickListener { onclickCallback(channel) }
            binding.tvPrice.setOnClickListener {
                goToBuy(channel)
            }
            // A null or empty icon string clears the image. The pending request is cancelled so a
            // load started for the row's previous channel cannot fill it.
            if(channel.icon?.isNotEmpty() == true){
                Picasso.get().load(channel.icon).into(binding.icon)
            } else {
                Picasso.get().cancelRequest(binding.icon)
                binding.icon.setImageDrawable(null)
            }
            // isRegistered, and plan for registered channels, are asserted non-null, so a null in
            // either throws NullPointerException during bind.
            if (channel.isRegistered!!) {
                binding.tvPrice.visibility = View.GONE
                // Only the exact type "public" selects the free tag; any other type shows the open
                // tag.
                when (channel.plan!!.type) {
                    "public" -> binding.ivTag.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_channel_free
                        )
                    )

                    else -> binding.ivTag.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_channel_open
                        )
                    )
                }
            } else {
                // The price is made visible again here because a reused holder may have hidden it
                // for a registered channel.
                binding.tvPrice.visibility = View.VISIBLE
                binding.ivTag.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_channel_lock
                    )
                )
            }

        }
    }

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    override fun getItemCount(): Int = channels.size
}
