/*
 * Decides whether a restaurant can currently serve a product for the chosen delivery type.
 * Delivery only needs the restaurant's delivery to be open. Every other type needs pick-up open
 * and at least one of the product's supported areas open as a restaurant picking method.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.restaurants_domain.mappers.deliveryIsOpened
import com.norvevex.mcdonalds.restaurants_domain.mappers.isOpenedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.isOpenedForPickingMethod
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal fun checkIfRestaurantHasAnyAreaOpenedForProduct(
    restaurant: Restaurant?,
    selectedDelivery: DeliveryType?,
    productSupportedAreas: List<ProductOrderPickingMethod>
): Boolean {
    // Without a restaurant or a chosen delivery type the answer is always false.
    if (restaurant == null || selectedDelivery == null) {
        return false
    }
    return when (selectedDelivery) {
        DeliveryType.Delivery -> restaurant.deliveryIsOpened().orFalse()
        // A product's area and a restaurant's picking method share their names.
        else -> restaurant.isOpenedForPickup() && productSupportedAreas.any {
            // valueOf throws IllegalArgumentException for an area name with no matching picking
            // method, and an empty area list makes the result false.
            restaurant.isOpenedForPickingMethod(RestaurantPickingMethod.valueOf(it.name))
        }
    }
}
