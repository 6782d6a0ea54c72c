/*
 * Shows restaurants in a RecyclerView, one card each with name, address, city, distance, loyalty
 * and favourite icons, and either a special-event bubble or an opening-status bubble. ListAdapter
 * diffs the submitted lists with a DefaultItemCallback built from Restaurant::id. Each ViewHolder
 * wires its two buttons once when it is created and looks up the clicked restaurant at click time.
 * bind then resets every view that depends on the item, because holders are recycled between rows.
 * isSection hides the yellow button group on every row.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemSelectRestaurantDeliveryBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.setMargins
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.completeCity

/**
 * The white button calls onRestaurantSelected, the yellow button calls startEcommerce and the
 * favourite icon calls onFavouriteClicked, each with the restaurant of that row.
 */
class RestaurantsAdapter(
    private val onRestaurantSelected: (restaurant: Restaurant) -> Unit,
    private val startEcommerce: (restaurant: Restaurant) -> Unit,
    val onFavouriteClicked: (restaurant: Restaurant) -> Unit,
    private val isSection: Boolean
) : androidx.recyclerview.widget.ListAdapter<Restaurant, RestaurantsAdapter.ViewHolder>(DefaultItemCallback(
    Restaurant::id)) {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemSelectRestaurantDeliveryBinding.bind(view)

        init {
            // These listeners are set in init rather than bind, so each holder gets them only
            // once. The item is read through bindingAdapterPosition at click time, so a recycled
            // holder reports the row it currently shows.
            binding.btWhite.setOnClickListener {
                onRestaurantSelected(getItem(bindingAdapterPosition))
            }
            binding.btYellow.setOnClickListener {
                startEcommerce(getItem(bindingAdapterPosition))
            }
        }

        fun bind(restaurant: Restaurant) {
            with(binding) {
                txtNameRestaurantItem.text = restaurant.name
                txtAddressDetailItem.text = restaurant.address
                txtCityDetailItem.text = restaurant.completeCity()
                txtDistanceAddressItem.text = restaurant.distance.toDistanceFormatter()

                btYellowGroup.visible(isSection.not())
                // Comparing with true makes a null loyalty flag hide the icon.
                ivLoyaltyIcon.visible(restaurant.loyalty == true)

                // A null isFavorite hides the icon entirely, and true or false picks the filled or
                // empty drawable. The click handler is set again on every bind so that it captures
                // this row's restaurant.
                restaurant.isFavorite?.let { isFavorite ->
                    ivFavorite.visible()
                    ivFavorite.load(if (isFavorite) R.drawable.ic_favorite_fill else R.drawable.ic_favorite_empty)
                    ivFavorite.onSingleClick {
                        onFavouriteClicked(restaurant)
                    }
                } ?: ivFavorite.gone()

                val context = root.context

                // An active special event overrides infoStatus: the state bubble is hidden and
                // ordering stays enabled even for a closed restaurant. A missing event or active
                // flag goes through orFalse and falls to the status branch.
                restaurant.specialEvent?.active.orFalse().doIfTrue {
                    bubbleFrame.visible()
                    stateBubble.gone()

                    specialEventBubble.visible()
                    txtSpecialEvent.visible()
                    setMarginsIvLoyalty(true)

                    txtSpecialEvent.setText(R.string.special_event_info)
                    specialEventBubble.text = restaurant.specialEvent?.title.orEmpty()
                    btYellow.isEnabled = true
                }.orElse {

                    // Each branch sets bubble visibility, margins and the yellow button's enabled
                    // state itself, so a recycled row never keeps the previous row's state. For
                    // example, Closing keeps ordering enabled with the soon-close text, while
                    // Closed, NotAvailable and OrdersOnlyInRestaurant disable it.
                    val statusText: String? =
                        when (restaurant.infoStatus) {
                            RestaurantInfoStatus.Closed -> {
                                setUIWithStateBubble()

                                btYellow.isEnabled = false
                                context.getString(R.string.ecommerce_status_close)
                            }
                            RestaurantInfoStatus.NotAvailable -> {
                                setUIWithStateBubble()

                                btYellow.isEnabled = false
                                context.getString(R.string.ecommerce_status_no_available)
                            }
                            RestaurantInfoStatus.Closing -> {
                                setUIWithStateBubble()

                                btYellow.isEnabled = true
                                context.getString(R.string.ecommerce_status_soon_close)
                            }
                            RestaurantInfoStatus.OrdersOnlyInRestaurant -> {
                                setUIWithStateBubble()

                                btYellow.isEnabled = false
                                context.getString(R.string.ecommerce_status_orders_only_in_restaurant)
                            }
                            else -> {
                                bubbleFrame.gone()
                                removeSpecialEventViews()

                                setMarginsIvLoyalty(false)
                                ivLoyaltyIcon.setMargins(bottom = 16, top = 16, right = 0, left = 0)

                                btYellow.isEnabled = true
                                null
                            }
                        }
                    // The text is set only when a status produced one. Otherwise the previous text
                    // stays, but its frame is hidden.
                    statusText?.let { stateBubble.text = it }
                }
            }
        }

        /**
         * This is shared by the four status cases that show a bubble: it shows the state bubble,
         * hides the special-event views and moves the loyalty icon beside the bubble.
         */
        private fun setUIWithStateBubble() {
            showStateBubble()
            removeSpecialEventViews()
            setMarginsIvLoyalty(true)
        }

        /**
         * With a bubble, the icon gets top and bottom 8 and left 16. Without one, it gets top and
         * bottom 16 and no side margins.
         */
        private fun setMarginsIvLoyalty(activeBubble: Boolean) {
            if (activeBubble) {
                binding.apply {
                    ivLoyaltyIcon.setMargins(top = 8, bottom = 8, left = 16, right = 0)
                }
            } else {
                binding.apply {
                    ivLoyaltyIcon.setMargins(top = 16, bottom = 16, right = 0, left = 0)
                }
            }
        }

        private fun showStateBubble() {
            with(binding) {
                bubbleFrame.visible()
                stateBubble.visible()
            }
        }

        private fun removeSpecialEventViews() {
            with(binding) {
                specialEventBubble.gone()
                txtSpecialEvent.gone()
            }
        }

    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it itself, while
     * parent still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_restaurant_delivery, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
