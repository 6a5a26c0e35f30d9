/*
 * Binds channel messages to item rows: each row shows the title, the HTML content as trimmed
 * styled text, a formatted date and an optional image. Rows report taps through the callback with
 * their message, and addItem only appends, so the list grows page by page.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.databinding.ItemInfoBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import com.squareup.picasso.Picasso

class InfoAdapter(private val channels: ArrayList<Message>,
                  private val onclickCallback: (message: Message) -> Unit):
    RecyclerView.Adapter<InfoAdapter.ChannelsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder {
        val binding = ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelsViewHolder(binding, onclickCallback)
    }

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        val info = channels[position]
        holder.bind(info)
    }

    override fun getItemCount(): Int = channels.size


    fun addItem(messages: List<Message>) {
        channels.addAll(messages)
        // Notifies only the new tail; for example, with 10 rows and 5 added, positions 10 to 14
        // are inserted.
        notifyItemRangeInserted(channels.size - messages.size, messages.size)
    }


    inner class ChannelsViewHolder(private val binding: ItemInfoBinding,
                                   internal val onclickCallback: (message: Message) -> Unit):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message) {
            binding.tvTitle.text = message.title
            // API 24 and later take the mode flag; older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMessage.text = Html.fromHtml(message.content, Html.FROM_HTML_MODE_COMPACT).trim()
            } else {
                binding.tvMessage.text = Html.fromHtml(message.content).trim()
            }

            binding.tvDate.text = StringUtil.getConvertedDateString4(message.updatedAt)

            // The listener is replaced on every bind, so a recycled row reports its current
            // message.
            binding.root.setOnClickListener {
                onclickCallback.invoke(message)
            }

            if (message.file.isNullOrEmpty().not()) Picasso.get().load(message.file).into(binding.icon)
            else { Picasso.get().cancelRequest(binding.icon); binding.icon.setImageDrawable(null) }
        }
    }
}
