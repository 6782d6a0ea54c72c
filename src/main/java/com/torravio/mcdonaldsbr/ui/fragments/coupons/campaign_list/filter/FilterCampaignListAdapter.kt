/*
 * Shows a list of campaigns as image rows in a RecyclerView and reports taps on a row to the
 * caller. ListAdapter diffs each submitted list with DefaultItemCallback. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder passes the campaign at that position to the
 * holder's bind. The click listener is set once when the holder is created, and it looks up the
 * item only when the tap happens.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FilteredCampaignViewHolderBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class FilterCampaignListAdapter(
    private val onItemClick: (Campaign) -> Unit
) : ListAdapter<Campaign, FilterCampaignListAdapter.FilteredCampaignViewHolder>(DefaultItemCallback<Campaign>()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilteredCampaignViewHolder {
        val binding = FilteredCampaignViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilteredCampaignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilteredCampaignViewHolder, position: Int) {
        val currentList = getItem(position)
        holder.bind(currentList)
    }

    /**
     * This is an inner class so that the holder can reach the adapter's onItemClick and getItem.
     */
    inner class FilteredCampaignViewHolder(
        binding: FilteredCampaignViewHolderBinding
    ) : ViewBindingViewHolder<FilteredCampaignViewHolderBinding>(binding) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, so a recycled holder reports the campaign it
                // currently shows. A tap is ignored when the position is NO_POSITION, for example
                // while the row is being removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick.invoke(getItem(bindingAdapterPosition))
            }
        }

        fun bind(campaign: Campaign) {
            // largeImage is used unless it is an empty string, in which case image is used. For
            // example, largeImage "" with image "a.png" loads "a.png". The same drawable is passed
            // for both drawable arguments.
            binding.campaignImage.load(
                campaign.largeImage.ifEmpty { campaign.image },
                R.drawable.placeholder_mcd2,
                R.drawable.placeholder_mcd2
            )
        }

    }

}
