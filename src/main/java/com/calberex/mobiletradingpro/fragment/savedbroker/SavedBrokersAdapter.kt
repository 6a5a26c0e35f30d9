/*
 * Shows saved broker accounts as rows with the broker logo and username. The remove and edit
 * buttons pass the row's SavedBroker to the callbacks from the constructor. The adapter never
 * changes data or sends change notifications itself, so deletions and edits show only when the
 * owner supplies a new list.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.ItemSavedBrokerUsernameBinding

class SavedBrokersAdapter(
    private val data: List<SavedBroker>,
    private val onDeleteCallBack: (SavedBroker) -> Unit,
    val onEditCallBack: (SavedBroker) -> Unit
) : RecyclerView.Adapter<SavedBrokersAdapter.SavedBrokerViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SavedBrokerViewHolder {
        // Inflating with parent and attachToRoot false gives the row layout params from the
        // RecyclerView and leaves the attaching to it.
        val view = SavedBrokerViewHolder(
            ItemSavedBrokerUsernameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onDeleteCallBack
        )
        return view
    }

    override fun onBindViewHolder(holder: SavedBrokerViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class SavedBrokerViewHolder(
        private val binding: ItemSavedBrokerUsernameBinding,
        val onDeleteCallBack: (SavedBroker) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(savedBroker: SavedBroker) {
            with(binding) {
                // brokerIcon must not be null here, or the assertion throws; SaveBrokerViewModel
                // fills it in for every row it emits.
                ivLogo.setImageResource(savedBroker.brokerIcon!!)
                tvUsername.text = savedBroker.userName
                ivRemove.setOnClickListener {
                    onDeleteCallBack(savedBroker)
                }
                ivEdit.setOnClickListener {
                    // onEditCallBack is read from the outer adapter through the inner class, while
                    // delete uses the holder's own copy of its callback.
                    onEditCallBack(savedBroker)
                }
            }
        }
    }
}
