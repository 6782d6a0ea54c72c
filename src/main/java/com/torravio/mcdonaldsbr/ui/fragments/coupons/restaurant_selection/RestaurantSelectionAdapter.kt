/*
 * Shows restaurant selection rows in a RecyclerView and reports taps through the constructor
 * callback. Each view holder reads the adapter's current restaurantList both when binding and when
 * clicked, so that list has to match what the RecyclerView was last notified about.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.databinding.RowRestaurantSelectionBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible

class RestaurantSelectionAdapter(
    private val restaurantClickListener: (CampaignRestaurantSelection) -> Unit
) :
    RecyclerView.Adapter<RestaurantSelectionAdapter.RestaurantSelectionViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so callers must trigger a notify call
     * after replacing it.
     */
    var restaurantList: List<CampaignRestaurantSelection> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RestaurantSelectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = RowRestaurantSelectionBinding.inflate(layoutInflater, parent, false)
        return RestaurantSelectionViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RestaurantSelectionViewHolder, position: Int) =
        holder.bind(restaurantList[position])

    override fun getItemCount(): Int = restaurantList.size

    inner class RestaurantSelectionViewHolder(val binding: RowRestaurantSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(restaurant: CampaignRestaurantSelection?) = with(binding) {
            tvTitle.text = restaurant?.name
            tvDetail.text = restaurant?.address
            tvDistance.text = restaurant?.distance
            // A null distance becomes an empty string, so the distance view is hidden when GPS was
            // off.
            tvDistance.visible(restaurant?.distance.orEmpty().isNotEmpty())
        }

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the item is being removed or has no adapter
                // position yet, and such taps are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) restaurantClickListener(restaurantList[position])
            }
        }
    }
}
