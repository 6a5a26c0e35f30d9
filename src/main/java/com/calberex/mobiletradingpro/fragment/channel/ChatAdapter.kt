/*
 * Binds a list of chat messages to rows of one layout for a RecyclerView. Each row shows the
 * message text with clickable links, an optional image, a time, a date header and, on some rows, a
 * native ad. The adapter owns the mutable message list. onBindViewHolder hands the whole list and
 * a position to the holder, which needs the next message to decide whether to show the date. New
 * messages are appended through addItem, which also tells the view which range was inserted. Taps
 * on the text go to one callback and taps on the image to another, and both receive the bound
 * message.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.databinding.ItemMessageInBinding
import com.calberex.mobiletradingpro.utils.NativeTemplateStyle
import com.calberex.mobiletradingpro.utils.StringUtil
import com.squareup.picasso.Picasso
import io.github.armcha.autolink.MODE_EMAIL
import io.github.armcha.autolink.MODE_HASHTAG
import io.github.armcha.autolink.MODE_PHONE
import io.github.armcha.autolink.MODE_URL
import io.github.armcha.autolink.Mode
import bravetia.com.hamrahbanksepah.utils.persiancalendar.JalaliDateFormater

/**
 * isPublic and isUserPro together decide whether ad slots are filled: ads load only for a public
 * list and a user who is not pro.
 */
class ChatAdapter (private val messages: ArrayList<Message>, private val isPublic: Boolean,private val isUserPro: Boolean, private val onclickCallback: (Message) -> Unit, val onImageClick: (v: Message) -> Unit):

    RecyclerView.Adapter<ChatAdapter.MessagesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        // Every row uses the same layout, and no view types are defined, so the ad template and
        // the message share one row.
        return MessagesViewHolder(
            ItemMessageInBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onclickCallback
        )
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {
        holder.bind(messages, position)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The class is inner so bind can reach the adapter's onImageClick, isPublic and isUserPro,
     * while the text-click callback is passed in separately.
     */
    inner class MessagesViewHolder(
        val binding: ItemMessageInBinding,
        private val onclickCallback: (Message) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view's text, visibility and listener is set on each call because holders are
         * reused for other positions.
         */
        fun bind(messages: List<Message>, position: Int) {
            val message = messages[position]
            val date = message.createdAt
            val dateString =
                StringUtil.getConvertedDateString4(date)
            binding.tvName.text= "TradersPlus"
            // Text that StringUtil treats as Persian is right-aligned, and all other text is
            // left-aligned.
            if(StringUtil.isPersian(message.content)){
                binding.tvMessage.gravity = Gravity.RIGHT
            }else{
                binding.tvMessage.gravity = Gravity.LEFT
            }
            binding.tvMessage.addAutoLinkMode(
                MODE_HASHTAG,
                MODE_URL,
                MODE_PHONE,
                MODE_EMAIL
            )
            binding.tvMessage.setHashTagModeColor(ContextCompat.getColor(binding.root.context, R.color.color_blue_light))
            binding.tvMessage.setPhoneModeColor(ContextCompat.getColor(binding.root.context, R.color.color_blue_light))
            binding.tvMessage.setEmailModeColor(ContextCompat.getColor(binding.root.context, R.color.color_blue_light))
            binding.tvMessage.setUrlModeColor(ContextCompat.getColor(binding.root.context, R.color.color_blue_light))
            binding.tvMessage.text = message.content
            // These lines slice fixed character positions from the converted string. The last five
            // characters become the time, characters 8 to 10 the day, and characters 5 and 6 a
            // one-based month number. For example, month 03 picks index 2 of the Persian month
            // names.
            binding.tvTime.text = dateString.substring(dateString.length - 5)
            binding.tvDate.text = dateString.substring(8, 11) + " " + JalaliDateFormater.getMonthNamesFa()[dateString.substring(5, 7).toInt() - 1]

            binding.tvMessage.setOnClickListener {
                onclickCallback(message)
            }
            // When the message has no file the thumbnail is hidden, but its click listener below
            // is still set.
            if (message.file != null) {
                binding.thumbnail.visibility = View.VISIBLE
                Picasso.get()
                    .load(message.file)
                    .into(binding.thumbnail)
            } else {
                binding.thumbnail.visibility = View.GONE
            }
            binding.thumbnail.setOnClickListener {
                onImageClick(message)
            }
            // The date header is hidden when the next message has the same date
            try {
                // For the last row, position + 1 is past the end of the list, so the lookup throws
                // and the catch hides the date header.
                if (StringUtil.hasSameDate(
                        message.createdAt,
                        messages[position + 1].createdAt
                    )
                ) {
                    binding.tvDate.visibility = View.GONE
                } else {
                    binding.tvDate.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvDate.visibility = View.GONE
            }
            // When both flags allow ads, rows 0, 5, 10 and so on request an ad, and every other
            // row hides the ad template.
            if (((position % 5)==0) and isPublic and !isUserPro) {
                val adLoader: AdLoader = AdLoader.Builder(binding.root.context, "ca-app-pub-0000000000000000/0000000000")
                    .forNativeAd { ad : NativeAd ->
                        if ((bindingAdapterPosition % 5)==0) {
                            binding.myTemplate.visibility = View.VISIBLE
                            val naturalStyle =
                                NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(
                                        ColorDrawable(
                                            ContextCompat.getColor(
                                                binding.root.context,
                                                R.color.white
                                            )
                                        )
                                    )
                                    .build()
                            binding.myTemplate.setStyles(naturalStyle)
                            binding.myTemplate.setNativeAd(ad)
                        } else {
                            binding.myTemplate.visibility = View.GONE
                        }
                    }
                    .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                // Hide the ad slot when loading fails.
                                binding.myTemplate.visibility = View.GONE
                            }
                        })
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .build())
                    .build()
                // This requests up to three native ads, and each ad delivered runs the callback
                // above on this row's template.
                adLoader.loadAds(AdRequest.Builder().build(), 3)
            } else {
                binding.myTemplate.visibility = View.GONE
            }
        }

    }

    /**
     * The new messages are appended rather than replacing the list, and any duplicates in the
     * input are added as they are.
     */
    fun addItem(messages: List<Message>) {
        this.messages.addAll(messages)
        // The new rows follow the old ones: with 10 existing items and 3 added, 3 rows are
        // inserted from position 13 - 3 = 10.
        notifyItemRangeInserted(this.messages.size - messages.size, messages.size)
    }

}
