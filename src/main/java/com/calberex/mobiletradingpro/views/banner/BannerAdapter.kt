/*
 * Binds banners into a RecyclerView carousel by mapping each adapter position back into the
 * filtered list by modulo, so the list can appear several times over. Each bind fills text with
 * fallback strings and loads the icon through the shared Glide RequestManager. It parses the
 * appearance colour strings or falls back to resource colours. It also attaches listeners that
 * pass the bound banner to onItemClicked.
 */
package com.calberex.mobiletradingpro.views.banner

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.databinding.ItemBannerBinding

/**
 * Carousel adapter that repeats the banner list so it can be scrolled past its end. Null entries
 * are dropped when the adapter is constructed.
 */
class BannerAdapter(
    private val glide: RequestManager,
    private var items: List<Banner?>,
    private val onItemClicked: (banner: Banner) -> Unit
) : RecyclerView.Adapter<BannerAdapter.AssetViewHolder?>() {

    /**
     * This runs once during construction, so onBindViewHolder and getItemCount only ever see
     * non-null banners. The items property is a var so that the filtered copy can replace the
     * constructor argument.
     */
    init {
        items = items.filterNotNull()
    }

    inner class AssetViewHolder(private val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: Banner) {
            // Each text field falls back to a fixed string whenever the banner leaves that field
            // null.
            binding.bannerName.text = banner.name ?: "بنر"
            binding.bannerDescription.text = banner.description ?: "بنر تبلیغات"
            binding.bannerButton.text = banner.buttonTitle ?: "ثبت نام/ ورود"
            val context = binding.root.context

            // Without an icon URL, the transparent drawable is loaded explicitly so a recycled
            // holder does not keep the previous banner's icon. The same drawable is the error
            // image when the URL fails to load.
            if (banner.resources.icon != null) {
                glide.load(banner.resources.icon)
                    .error(R.drawable.icon_transparent)
                    .into(binding.bannerIcon)
            } else {
                glide.load(R.drawable.icon_transparent)
                    .into(binding.bannerIcon)
            }

            // Colour strings go through Color.parseColor, which accepts forms such as #RRGGBB and
            // #AARRGGBB and throws IllegalArgumentException on anything it cannot parse. A null
            // value takes a resource colour instead.
            if (banner.appearance.titleColor == null) {
                binding.bannerName.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.green, null
                    )
                )
            } else {
                binding.bannerName.setTextColor(
                    Color.parseColor(banner.appearance.titleColor)
                )
            }

            if (banner.appearance.descriptionColor == null) {
                binding.bannerDescription.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.green, null
                    )
                )
            } else {
                binding.bannerDescription.setTextColor(
                    Color.parseColor(banner.appearance.descriptionColor)
                )
            }

            if (banner.appearance.buttonTextColor == null) {
                binding.bannerButton.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text_grey, null
                    )
                )
            } else {
                binding.bannerButton.setTextColor(
                    Color.parseColor(banner.appearance.buttonTextColor)
                )
            }

            // From Lollipop on, the existing background drawable is tinted, so its shape is kept.
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views built from the same resource. Older versions replace the background with
            // a flat colour.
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

            // The card and its button report the same banner. Both listeners are set again on
            // every bind, so a recycled holder reports the banner it now shows.
            binding.bannerMain.setOnClickListener { onItemClicked(banner) }
            binding.bannerButton.setOnClickListener { onItemClicked(banner) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context))
        return AssetViewHolder(binding)
    }

    /**
     * The position is reduced modulo the list size. For example, with 3 banners and 18 positions,
     * position 7 binds items[1]. The empty check keeps the modulo from dividing by zero.
     */
    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        if (items.isEmpty())
            return
        items[position % items.size]?.let { holder.bind(it) }
    }

    /**
     * With two or more banners the count is six copies of the list, so 4 banners give 24
     * positions. A single banner, or none, gives the plain size, so one banner is never repeated.
     */
    override fun getItemCount(): Int {
        return if (items.size > 1)
            items.size * 6
        else
            items.size
    }
}
