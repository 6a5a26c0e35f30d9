/*
 * Shows a growing list of messages in a RecyclerView. The adapter keeps the list it was given,
 * bind fills one row from a message, and addItem appends a page and reports only the new range to
 * the view. A tap on a row logs an analytics event with the message link, then hands the message
 * to the caller's callback.
 */
package com.calberex.mobiletradingpro.views.channel

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.databinding.ItemInfoBinding
import com.calberex.mobiletradingpro.utils.sendEvent
import com.calberex.mobiletradingpro.utils.StringUtil
import com.squareup.picasso.Picasso

class InfoAdapter(
    private val channels: ArrayList<Message>,
    private val onclickCallback: (message: Message) -> Unit
) :
    RecyclerView.Adapter<InfoAdapter.ChannelsViewHolder>() {

    inner class ChannelsViewHolder(
        private val binding: ItemInfoBinding,
        private val onclickCallback: (message: Message) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message) {
            binding.tvTitle.text = message.title
            // FROM_HTML_MODE_COMPACT needs API 24, so older devices fall back to the one-argument
            // fromHtml; trim removes leading and trailing whitespace left by the conversion.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMessage.text =
                    Html.fromHtml(message.content, Html.FROM_HTML_MODE_COMPACT).trim()
            } else {
                binding.tvMessage.text = Html.fromHtml(message.content).trim()
            }
            binding.tvDate.text = StringUtil.getConvertedDateString4(message.updatedAt)
            binding.root.setOnClickListener {
                sendEvent(
                    binding.root.context.getString(R.string.appmetrica_message_selection_event),
                    binding.root.context.getString(R.string.appmetrica_message_selection_event_key) to message.link
                )
                onclickCallback(message)
            }
            // Rows are recycled, so a message without a file must cancel any pending load and
            // clear the image, or the row would keep an earlier message's picture.
            if (!message.file.isNullOrEmpty()) {
                Picasso.get().load(message.file).into(binding.icon)
            } else {
                Picasso.get().cancelRequest(binding.icon)
                binding.icon.setImageDrawable(null)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder {
        val binding: ItemInfoBinding = ItemInfoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelsViewHolder(binding, onclickCallback)
    }

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    override fun getItemCount(): Int = channels.size

    fun addItem(messages: List<Message>) {
        channels.addAll(messages)
        // The start index is the old size: appending 5 messages to 10 gives size 15, so positions
        // 10 to 14 are reported.
        notifyItemRangeInserted(channels.size - messages.size, messages.size)
    }
}
