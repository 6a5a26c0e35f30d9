/*
 * Lists methods as tappable rows and tracks which are selected, either toggling rows independently
 * or keeping a single choice. Selection lives in each Method's mutable isSelected flag, so the
 * caller's own objects change directly. After every tap the row is restyled and onChooseItem
 * receives the method's name and its new state.
 */
package com.calberex.mobiletradingpro.views.alarm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Method
import com.calberex.mobiletradingpro.databinding.ItemMethodBinding

class MethodAdapter(
    private var items: List<Method>,
    private val selectMultiple: Boolean,
    private val onChooseItem: (String, Boolean) -> Unit
) : RecyclerView.Adapter<MethodAdapter.AssetViewHolder>() {

    private lateinit var inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val binding = ItemMethodBinding.inflate(inflater)
        items = items.filterNotNull()
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        if (items.isEmpty())
            return
        val asset = items[position]
        asset?.let {
            holder.bind(asset)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AssetViewHolder(private val binding: ItemMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is reattached on each bind because holders are reused for other positions
         * and must act on the Method they now show.
         */
        fun bind(sendMethod: Method) {
            binding.actionName.text = sendMethod.name
            binding.actionNameMain.setOnClickListener {
                if(selectMultiple) {
                    sendMethod.isSelected = !sendMethod.isSelected
                } else {
                    // Single choice is matched by name. Tapping C while B is selected sets B to
                    // false and C to true, and any other item sharing C's name is selected too.
                    items.forEach {
                        if(it.name == sendMethod.name){
                            it.isSelected = true
                        } else {
                            it.isSelected = false
                        }
                    }
                    // Other rows may have lost their selection, so the whole list is rebound. In
                    // multiple mode only this row changes and no refresh is needed.
                    notifyDataSetChanged()
                }
                setBackground(sendMethod)
                onChooseItem.invoke(sendMethod.name, sendMethod.isSelected)
            }

            setBackground(sendMethod)
        }

        private fun setBackground(sendMethod: Method) {
            if (sendMethod.isSelected) {
                binding.actionNameMain.setBackgroundResource(R.drawable.action_selected)
                binding.actionName.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, R.color.green, null))
            } else {
                binding.actionNameMain.setBackgroundResource(R.drawable.bg_rectangle_round_border_grey)
                binding.actionName.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, R.color.text_unselected, null))
            }
        }
    }
}
