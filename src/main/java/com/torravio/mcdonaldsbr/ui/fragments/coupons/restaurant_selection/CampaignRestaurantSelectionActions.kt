/*
 * Callbacks for cancelling, picking a restaurant, or reporting that the restaurant list failed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant

interface CampaignRestaurantSelectionActions {
  fun cancel()

  fun onRestaurantClicked(parcelizeRestaurant: ParcelizeRestaurant)

  fun errorRestaurantList()
}
