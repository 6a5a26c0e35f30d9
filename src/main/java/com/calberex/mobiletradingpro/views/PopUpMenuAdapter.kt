/*
 * Renders a fixed list of PopupMenuItem rows, each showing a title and an icon resource, and
 * reports a click by passing that item's menuItemType to menuItemClick. The caller assigns the
 * callback after construction, and clicks made before that are ignored.
 */
package com.calberex.mobiletradingpro.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.PopupMenuItem
import com.calberex.mobiletradingpro.databinding.ItemPopupMenuBinding
import com.calberex.mobiletradingpro.interfaces.ClickCallBacks

class PopUpMenuAdapter constructor(
    private val data: List<PopupMenuItem>
) : RecyclerView.Adapter<PopUpMenuAdapter.CurrencyViewHolder>() {

    /**
     * Left unassigned, clicks are dropped by the isInitialized check in bind instead of throwing.
     */
    lateinit var menuItemClick: ClickCallBacks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        // Inflated without a parent, so the row root's XML layout params are not applied inside
        // the RecyclerView.
        val binding = ItemPopupMenuBinding.inflate(LayoutInflater.from(parent.context))
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size


    inner class CurrencyViewHolder(
        private val binding: ItemPopupMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(popupMenuItem: PopupMenuItem) {
            binding.title.setText(popupMenuItem.title)
            binding.icon.setImageResource(popupMenuItem.icon)
            // The listener captures the item bound most recently, so a recycled holder reports its
            // current row.
            binding.root.setOnClickListener {
                if (this@PopUpMenuAdapter::menuItemClick.isInitialized) {
                    menuItemClick.onItemClick(popupMenuItem.menuItemType)
                }
            }
        }
    }
}
