/*
 * Shows saved broker logins as rows of logo and username, and passes the tapped row's username to
 * a callback given at construction. Each holder is given the adapter's callback, and bind sets the
 * row's click listener again every time, so a recycled holder reports the row it currently shows.
 */
package com.calberex.mobiletradingpro.views.userpasslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.ItemBrokerUsernameBinding

class UserPassListAdapter(
    private val data: List<SavedBroker>,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<UserPassListAdapter.UserPassListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPassListViewHolder {
        val binding = ItemBrokerUsernameBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return UserPassListViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: UserPassListViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The list is fixed at construction and never changed here, so the count only changes when a
     * new adapter is built.
     */
    override fun getItemCount(): Int = data.size

    inner class UserPassListViewHolder(
        private val binding: ItemBrokerUsernameBinding,
        private val onItemClicked: (username: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(savedBroker: SavedBroker) {
            // brokerIcon may be null. The view model fills it only for broker ids that
            // fall inside BrokersList.
            binding.ivLogo.setImageResource(savedBroker.brokerIcon ?: 0)
            binding.tvUsername.text = savedBroker.userName
            binding.brokerUserInfoItem.setOnClickListener {
                // Reads the name back from the label set just above, so the callback receives
                // exactly the username the row displays.
                onItemClicked(binding.tvUsername.text.toString())
            }
        }
    }
}
