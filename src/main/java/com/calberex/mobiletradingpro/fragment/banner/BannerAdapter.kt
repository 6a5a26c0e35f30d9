/*
 * Feeds a RecyclerView with banner cards, repeating the banner list so the same banners come round
 * again as the user scrolls. onBindViewHolder maps each adapter position back to a banner, and
 * AssetViewHolder.bind copies text, icon and colors onto the views. Each null field falls back to
 * fixed text or a color resource. A tap on the card or on its button passes the bound banner to
 * onItemClicked.
 */
package com.calberex.mobiletradingpro.fragment.banner

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.databinding.ItemBannerBinding
import com.squareup.picasso.Picasso

/**
 * context is used only to resolve the fallback color resources; items is a var because init
 * reassigns it.
 */
class BannerAdapter(
    private val context: Context,
    private var items: List<Banner>,
    val onItemClicked: (data: Banner) -> Unit
) :
    RecyclerView.Adapter<BannerAdapter.AssetViewHolder>() {

    init {
        items = items.filterNotNull()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemBannerBinding.inflate(inflater, parent, false)
        return AssetViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // Positions wrap around the list, so each banner appears several times.
        val realPosition = if (items.size != 0) position % items.size else null
        if (realPosition != null) {
            items[realPosition]?.let { holder.bind(it) }
        }
    }

    /**
     * Reports six times the real count, so scrolling runs through the list six times: 3 banners
     * give 18 positions, and position 7 binds banner 7 % 3 = 1, the second one. An empty list
     * gives 0 positions.
     */
    override fun getItemCount(): Int = items.size * 6

    inner class AssetViewHolder(private val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind because holders are reused; a skipped branch would leave
         * the previous banner's text, icon or color in place.
         */
        fun bind(banner: Banner) {
            binding.bannerName.text = banner.name ?: "بنر"
            binding.bannerDescription.text = banner.description ?: "بنر تبلیغات"
            binding.bannerButton.text = banner.buttonTitle ?: "ثبت نام/ ورود"
            if (banner.resources.icon != null) {
                Picasso.get().load(banner.resources.icon).into(binding.bannerIcon)
            } else {
                // Cancelling the pending load stops an image requested for an earlier banner from
                // arriving in this reused view after it has been cleared.
                Picasso.get().cancelRequest(binding.bannerIcon)
                binding.bannerIcon.setImageDrawable(null)
            }
            if (banner.appearance.titleColor == null) {
                binding.bannerName.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.green,
                        null
                    )
                )
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one without a leading #, so a malformed color ends the bind with an
                // exception.
                binding.bannerName.setTextColor(Color.parseColor(banner.appearance.titleColor))
            }
            if (banner.appearance.descriptionColor == null) {
                binding.bannerDescription.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.green,
                        null
                    )
                )
            } else {
                binding.bannerDescription.setTextColor(Color.parseColor(banner.appearance.descriptionColor))
            }
            if (banner.appearance.buttonTextColor == null) {
                binding.bannerButton.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_grey,
                        null
                    )
                )
            } else {
                binding.bannerButton.setTextColor(Color.parseColor(banner.appearance.buttonTextColor))
            }

            // setTint exists only from API 21. mutate() gives this view its own drawable state, so
            // the tint does not spread to other views that share the background resource. Older
            // devices replace the background with a flat color instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (banner.appearance.buttonBackgroundColor == null) {
                    binding.bannerButton.background.mutate().setTint(context.resources.getColor(R.color.white))
                } else {
                    binding.bannerButton.background.mutate().setTint(Color.parseColor(banner.appearance.buttonBackgroundColor))
                }
                if (banner.appearance.backgroundColor == null) {
                    binding.bannerMain.background.mutate().setTint(context.resources.getColor(R.color.white))
                } else {
                    binding.bannerMain.background.mutate().setTint(Color.parseColor(banner.appearance.backgroundColor))
                }
            } else {
                if (banner.appearance.buttonBackgroundColor == null) {
                    binding.bannerButton.setBackgroundColor(context.resources.getColor(R.color.white))
                } else {
                    binding.bannerButton.setBackgroundColor(Color.parseColor(banner.appearance.buttonBackgroundColor))
                }
                if (banner.appearance.backgroundColor == null) {
                    binding.bannerMain.setBackgroundColor(context.resources.getColor(R.color.white))
                } else {
                    binding.bannerMain.setBackgroundColor(Color.parseColor(banner.appearance.backgroundColor))
                }
            }

            // Listeners are set again on every bind so the lambda captures the banner now shown,
            // not the one from the holder's earlier use.
            binding.bannerMain.setOnClickListener {
                onItemClicked(banner)
            }

            binding.bannerButton.setOnClickListener {
                onItemClicked(banner)
            }
        }
    }
}
