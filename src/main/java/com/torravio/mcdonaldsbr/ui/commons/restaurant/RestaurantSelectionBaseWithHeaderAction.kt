package com.torravio.mcdonaldsbr.ui.commons.restaurant

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * What the host of the restaurant selection with header does for it: switch to the other delivery
 * type's selection, open a restaurant's detail, start ordering at the restaurant chosen, go back.
 */
interface RestaurantSelectionBaseWithHeaderAction {
    fun onNavigateToTypeSelection(type: DeliveryType)
    fun onNavigateToRestaurantSelected(restaurant: ParcelizeRestaurant, location: Point)
    fun onClickStart()
    fun goBack()
}
