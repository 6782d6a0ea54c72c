package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.domain.data_extensions.deliveryIsOpened
import com.torravio.domain.data_extensions.isOpenedForPickingMethod
import com.torravio.domain.data_extensions.isOpenedForPickup
import com.torravio.domain.data_extensions.orFalse
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.restaurants.Restaurant

/**
 * False when restaurant or delivery type is unknown. Delivery only checks the delivery status; any
 * other type needs pickup open and at least one of the product's areas open, so an empty area list
 * gives false.
 */
internal fun Restaurant?.checkIfRestaurantHasAnyAreaOpenedForProduct(
    deliveryType: DeliveryType?,
    productAreas: List<OrderPickingMethod>
): Boolean {
    if (this == null || deliveryType == null) {
        return false
    }
    return when (deliveryType) {
        DeliveryType.Delivery -> deliveryIsOpened.orFalse()
        else -> isOpenedForPickup.orFalse() && productAreas.any { isOpenedForPickingMethod(it) }
    }
}
