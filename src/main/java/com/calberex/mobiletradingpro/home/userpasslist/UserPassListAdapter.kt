/*
 * Shows each saved broker login as a row with the broker logo and username. When a row is tapped,
 * the username is passed to the callback given to the constructor. Every holder receives that same
 * callback when it is created, and rows are bound by position from the fixed list.
 */
package com.calberex.mobiletradingpro.home.userpasslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.ItemBrokerUsernameBinding

class UserPassListAdapter(
    private val data: List<SavedBroker>,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<UserPassListAdapter.UserPassListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPassListAdapter.UserPassListViewHolder {
        val binding =
            ItemBrokerUsernameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserPassListViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: UserPassListViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class UserPassListViewHolder(
        val binding: ItemBrokerUsernameBinding,
        val onItemClicked: (String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(savedBroker: SavedBroker) {

            // The not-null assertion throws if the icon is unset. UserPassListViewModel fills the
            // icon on every entry it returns.
            binding.ivLogo.setImageResource(savedBroker.brokerIcon!!)
            binding.tvUsername.text = savedBroker.userName

            binding.brokerUserInfoItem.setOnClickListener {
                // This reads the text set two lines above, so it sends the same value as
                // savedBroker.userName.
                onItemClicked(binding.tvUsername.text.toString())
            }
        }
    }

}
