/*
 * Supplies one PageFragment per category to a ViewPager2, passing each page the full channel list
 * and the category at its position as parcelable arguments.
 */
package com.calberex.mobiletradingpro.fragment.channel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calberex.mobiletradingpro.data.response.Category
import com.calberex.mobiletradingpro.data.response.Channel
import com.calberex.mobiletradingpro.data.response.ChannelsResponse

class CollectionAdapter(fragment: Fragment, val categories: List<Category>, val channels: List<Channel>): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        val fragment = PageFragment()
        val arg = Bundle()
        // The list is wrapped in ChannelsResponse so the whole list travels as one parcelable.
        arg.putParcelable("channels", ChannelsResponse(channels))
        arg.putParcelable("category", categories[position])
        fragment.arguments = arg
        return fragment
    }
}
