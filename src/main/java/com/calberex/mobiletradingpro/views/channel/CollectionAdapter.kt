/*
 * Feeds a ViewPager2 one PageFragment per category; each page's arguments hold the full channel
 * list and its own category, and PageFragment filters the channels itself.
 */
package com.calberex.mobiletradingpro.views.channel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calberex.mobiletradingpro.data.response.Category
import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.data.response.ChannelsResponse

class CollectionAdapter(
    fragment: Fragment,
    val categories: List<Category>,
    val channels: List<Channel>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        val fragment = PageFragment()
        // position stays below categories.size, the item count, so the index is always in range.
        fragment.arguments = bundleOf(CHANNELS to ChannelsResponse(channels), CATEGORY to categories[position])
        return fragment
    }

}
