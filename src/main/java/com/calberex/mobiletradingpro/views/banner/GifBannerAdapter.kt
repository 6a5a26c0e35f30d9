/*
 * Shows each non-null banner's icon through Glide in a RecyclerView carousel. It uses the same
 * six-fold item count and modulo position mapping as BannerAdapter. Clicking the item hands its
 * banner to onBannerClick.
 */
package com.calberex.mobiletradingpro.views.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.databinding.VideoListItemBinding

class GifBannerAdapter(
    private val glide: RequestManager,
    private var items: List<Banner?>,
    private val onBannerClick: (banner: Banner) -> Unit
) : RecyclerView.Adapter<GifBannerAdapter.AssetViewHolder?>() {

    /**
     * Filtering once here means the position lookups in onBindViewHolder never meet a null entry.
     */
    init {
        items = items.filterNotNull()
    }

    inner class AssetViewHolder(private val binding: VideoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: Banner) {

            if (banner.resources.icon != null) {
                glide
                    .load(banner.resources.icon)
                    .into(binding.gifPlayer)
            }

            binding.gifPlayerMain.setOnClickListener { onBannerClick(banner) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = VideoListItemBinding.inflate(LayoutInflater.from(parent.context))
        return AssetViewHolder(binding)
    }

    /**
     * position % items.size picks the banner. The empty check keeps that modulo from dividing by
     * zero.
     */
    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        if (items.isEmpty())
            return
        items[position % items.size]?.let { holder.bind(it) }
    }

    /**
     * Two or more banners are repeated six times, so 2 banners give 12 positions. Otherwise the
     * count is the plain list size.
     */
    override fun getItemCount(): Int {
        return if (items.size > 1)
            items.size * 6
        else
            items.size
    }
}
