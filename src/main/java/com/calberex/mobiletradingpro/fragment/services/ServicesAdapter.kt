/*
 * RecyclerView adapter that shows services as rows with a name, a description and an icon. It
 * passes the tapped service to onItemClicked. Null entries are removed from items when holders are
 * created, and missing fields get fixed fallbacks at bind time.
 */
package com.calberex.mobiletradingpro.fragment.services

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Service
import com.calberex.mobiletradingpro.databinding.ItemServiceBinding
import com.squareup.picasso.Picasso

class ServicesAdapter(
    private var items: List<Service>,
    private val onItemClicked: (Service) -> Unit
) : RecyclerView.Adapter<ServicesAdapter.AssetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = ItemServiceBinding.inflate(LayoutInflater.from(parent.context))
        // Replaces items with a copy without null entries each time a holder is created.
        items = items.filterNotNull()
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        if (items.isNotEmpty()){
            // A null entry at this position skips binding, leaving whatever the recycled holder
            // showed before.
            holder.bind(items[position] ?: return)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AssetViewHolder(private val binding: ItemServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(service: Service) {
            // A missing name or description falls back to fixed text.
            binding.serviceName.text = service.name ?: "خدمت"
            binding.serviceDescription.text = service.description ?: "برای استفاده از خدمات این بخش، کلیک کنید."
            // A null icon uses the bundled drawable; otherwise Picasso loads the icon into the
            // view asynchronously.
            if (service.icon == null){
                binding.serviceIcon.setImageResource(R.drawable.icon_new)
            }else{
                Picasso.get().load(service.icon).into(binding.serviceIcon)
            }
            // The listener is set again on each bind, so a recycled row reports the service it now
            // shows.
            binding.root.setOnClickListener {
                onItemClicked(service)
            }
        }

    }
}
