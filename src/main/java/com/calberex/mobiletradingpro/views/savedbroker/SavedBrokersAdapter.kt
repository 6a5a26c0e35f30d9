/*
 * Binds a fixed list of saved brokers to rows that show a logo and user name. Each row has remove
 * and edit icons that pass the row's broker back through the given callbacks. The logo comes from
 * the broker's image URL through Glide when one is set. Otherwise it comes from the broker's
 * bundled icon resource, with a default circle icon as the fallback.
 */
package com.calberex.mobiletradingpro.views.savedbroker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.ItemSavedBrokerUsernameBinding

class SavedBrokersAdapter(
    private val glide: RequestManager,
    private val data: List<SavedBroker>,
    private val onDeleteCallBack: (SavedBroker) -> Unit,
    private val onEditCallBack: (SavedBroker) -> Unit
) : RecyclerView.Adapter<SavedBrokersAdapter.SavedBrokerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedBrokerViewHolder {
        val binding = ItemSavedBrokerUsernameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The delete callback is passed to the holder explicitly. The edit callback is reached
        // through the inner class's outer adapter instance.
        return SavedBrokerViewHolder(binding, onDeleteCallBack)
    }

    override fun onBindViewHolder(holder: SavedBrokerViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class SavedBrokerViewHolder(
        private val binding: ItemSavedBrokerUsernameBinding,
        private val onDeleteCallBack: (SavedBroker) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(savedBroker: SavedBroker) {
            // A non-blank URL is loaded remotely, with the default icon shown on error. A null or
            // 0 brokerIcon shows the default icon. Any other brokerIcon value is used as a
            // drawable resource id.
            if (savedBroker.imageURL.isNullOrBlank().not()) {
                glide.load(savedBroker.imageURL)
                    .error(R.drawable.icon_new_circle)
                    .into(binding.ivLogo)
            } else if (savedBroker.brokerIcon != null) {
                if (savedBroker.brokerIcon == 0) {
                    binding.ivLogo.setImageResource(R.drawable.icon_new_circle)
                } else {
                    binding.ivLogo.setImageResource(savedBroker.brokerIcon!!)
                }
            } else {
                binding.ivLogo.setImageResource(R.drawable.icon_new_circle)
            }

            binding.tvUsername.text = savedBroker.userName
            binding.ivRemove.setOnClickListener { onDeleteCallBack(savedBroker) }
            binding.ivEdit.setOnClickListener { onEditCallBack(savedBroker) }
        }
    }
}
