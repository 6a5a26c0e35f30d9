/*
 * Shows Service entries in a RecyclerView, one inflated row per holder filled with name,
 * description and icon, and passes taps to the callback given to the constructor.
 * onCreateViewHolder also strips null entries from the held list, so later counts and binds use
 * the filtered list.
 */
package com.calberex.mobiletradingpro.views.services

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
        val binding: ItemServiceBinding =
            ItemServiceBinding.inflate(LayoutInflater.from(parent.context))
        // Reassigns items to a null-free copy each time a holder is created.
        items = items.filterNotNull()
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // A null entry at this position leaves the holder unbound.
        if (items.isNotEmpty()) items[position]?.let { holder.bind(it) }
    }

    inner class AssetViewHolder(private val binding: ItemServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(service: Service) {
            // A missing name or description falls back to fixed text.
            binding.serviceName.text = service.name ?: "خدمت"
            binding.serviceDescription.text =
                service.description ?: "برای استفاده از خدمات این بخش، کلیک کنید."
            // With no icon URL the default drawable is set directly; otherwise Picasso loads the
            // URL and shows that same drawable if loading fails.
            if (service.icon == null)
                binding.serviceIcon.setImageResource(R.drawable.icon_new)
            else
                Picasso.get().load(service.icon)
                    .error(R.drawable.icon_new)
                    .into(binding.serviceIcon)
            // The listener is replaced on every bind, so a recycled row reports the service it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClicked(service)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
