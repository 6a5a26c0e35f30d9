/*
 * Displays channel messages in a RecyclerView, one ItemMessageInBinding row per Message, and
 * passes text and image taps to the two lambdas given at construction. ChatAdapter holds the
 * message list: addItem appends to it, and onBindViewHolder hands the whole list and a position to
 * MessagesViewHolder.bind. bind fills the title, text, time, date and thumbnail, and compares each
 * message's date with the next one's to decide whether the date label shows. For public channels
 * viewed by non-pro users, every fifth row also starts a native ad load that fills an inline
 * template when the ad arrives.
 */
package com.calberex.mobiletradingpro.views.channel

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Message
import com.calberex.mobiletradingpro.databinding.ItemMessageInBinding
import com.calberex.mobiletradingpro.utils.NativeTemplateStyle
import com.calberex.mobiletradingpro.utils.StringUtil
import io.github.armcha.autolink.MODE_EMAIL
import io.github.armcha.autolink.MODE_HASHTAG
import io.github.armcha.autolink.MODE_PHONE
import io.github.armcha.autolink.MODE_URL
import bravetia.com.hamrahbanksepah.utils.persiancalendar.JalaliDateFormater

/**
 * The messages ArrayList is the caller's own object and is mutated by addItem, so changes made to
 * it elsewhere without a notify call are not reflected in the rows.
 */
class ChatAdapter(
    private val messages: ArrayList<Message>,
    private val isPublic: Boolean,
    private val isUserPro: Boolean,
    private val onclickCallback: (message: Message) -> Unit,
    private val onImageClick: (message: Message) -> Unit
) : RecyclerView.Adapter<ChatAdapter.MessagesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        // The text-tap callback is handed to each holder as a parameter, while the image-tap
        // callback is read from the adapter through the inner class.
        return MessagesViewHolder(
            ItemMessageInBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onclickCallback
        )
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {
        // The whole list is passed rather than one item because bind looks one row ahead to decide
        // whether the date label shows.
        holder.bind(messages, position)
    }

    override fun getItemCount() = messages.size

    fun addItem(messages: List<Message>) {
        this.messages.addAll(messages)
        // The rows are inserted from the old size. For example, 10 messages plus 4 new gives start
        // 10 and count 4.
        notifyItemRangeInserted(this.messages.size - messages.size, messages.size)

    }

    inner class MessagesViewHolder(
        val binding: ItemMessageInBinding,
        private val onclickCallback: (message: Message) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(messages: List<Message>, position: Int) {
            val item = messages[position]
            // A null or empty title hides the view; the GONE branch matters because a recycled row
            // could still show an earlier title.
            if (item.title != null && item.title != "") {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = item.title
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            // createdAt is converted once and then sliced at fixed character offsets below, so
            // those offsets depend on the layout of the string that getConvertedDateString4
            // returns.
            val createdAt = StringUtil.getConvertedDateString4(item.createdAt)
            binding.tvName.text = "TradersPlus"
            val isPersian = StringUtil.isPersian(item.content)
            // Text detected as Persian is right-aligned; all other text is left-aligned.
            if (isPersian)
                binding.tvMessage.gravity = Gravity.RIGHT
            else
                binding.tvMessage.gravity = Gravity.LEFT
            // Hashtags, URLs, phone numbers and emails in the text become links, and all four are
            // drawn in the same light blue.
            binding.tvMessage.addAutoLinkMode(MODE_HASHTAG, MODE_URL, MODE_PHONE, MODE_EMAIL)
            binding.tvMessage.setHashTagModeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_blue_light
                )
            )
            binding.tvMessage.setPhoneModeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_blue_light
                )
            )
            binding.tvMessage.setEmailModeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_blue_light
                )
            )
            binding.tvMessage.setUrlModeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_blue_light
                )
            )
            binding.tvMessage.text = item.content
            // The time label is the last five characters of the converted string.
            binding.tvTime.text = createdAt.substring(createdAt.length - 5)
            // Characters 5 and 6 are parsed as a 1-based month number and shifted to a 0-based
            // index into the Persian month names, so "07" gives index 6.
            binding.tvDate.text =
                "${createdAt.substring(8, 11)} ${JalaliDateFormater.getMonthNamesFa()[createdAt.substring(5, 7).toInt() - 1]}"
            binding.tvMessage.setOnClickListener {
                onclickCallback(item)
            }
            // With DiskCacheStrategy.ALL, Glide keeps both the fetched file and the center-cropped
            // result on disk for later binds.
            if (item.file != null) {
                binding.thumbnail.visibility = View.VISIBLE
                Glide.with(binding.root)
                    .load(item.file)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(binding.thumbnail)
            } else {
                binding.thumbnail.visibility = View.GONE
            }
            binding.thumbnail.setOnClickListener {
                onImageClick(item)
            }
            //check if current date and next date are same then hide or show date
            try {
                // On the last row, position + 1 is out of range, and the catch below hides the
                // date; any failure inside hasSameDate also ends up there.
                val nextItem = messages[position + 1]
                val ISSAME = StringUtil.hasSameDate(item.createdAt, nextItem.createdAt)

                if (ISSAME)
                    // Only the row whose next message falls on a different date shows the label.
                    binding.tvDate.visibility = View.GONE
                else
                    binding.tvDate.visibility = View.VISIBLE

            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvDate.visibility = View.GONE

            }
            // Positions 0, 5, 10 and so on start an ad load, but only for public channels and
            // non-pro users. Every other row hides the template so that a recycled row does not
            // keep an old ad.
            if (position % 5 == 0 && isPublic && !isUserPro) {
                val adLoader: AdLoader = AdLoader.Builder(
                    binding.root.context,
                    binding.root.resources.getString(R.string.admob_chat_native_ad_id)
                )
                    .forNativeAd { nativeAd ->
                        if (bindingAdapterPosition % 5 == 0) {
                            binding.myTemplate.visibility = View.VISIBLE
                            val styles: NativeTemplateStyle =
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
                            binding.myTemplate.setStyles(styles)
                            binding.myTemplate.setNativeAd(nativeAd)
                        } else {
                            binding.myTemplate.visibility = View.GONE
                        }
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Hide the ad slot when loading fails
                            binding.myTemplate.visibility = View.GONE
                        }
                    })
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()

                // Up to three ads are requested, and each ad delivered runs forNativeAd, replacing
                // the one shown in the same template.
                adLoader.loadAds(AdRequest.Builder().build(), 3)
            } else {
                binding.myTemplate.visibility = View.GONE
            }
        }
    }
}
