package com.calberex.mobiletradingpro.views.home

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.Banner
import com.calberex.mobiletradingpro.utils.CustomLinearLayoutManager

class VideoRvScrollListener(
    private val layoutManager: CustomLinearLayoutManager,
    private val banners: List<Banner>,
    private val fragment: MainFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Returns -1 when nothing is visible; that value is never stored below.
        val position = layoutManager.findFirstVisibleItemPosition()
        // Jump back to the start after each full cycle of banners
        if (banners.isNotEmpty() && position != 0 && position % banners.count() == 0)
            // E.g. with 4 banners, positions 4 and 8 scroll back to 0; an empty list is
            // skipped.
            fragment.binding.videoRv.layoutManager?.scrollToPosition(0)

        if (position != -1) {
            fragment.videoPosition = position
        }
    }
}
