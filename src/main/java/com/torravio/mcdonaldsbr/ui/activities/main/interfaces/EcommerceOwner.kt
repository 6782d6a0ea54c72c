package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * What the ecommerce screens ask of the activity that hosts them (found with findInHierarchy):
 * emptying the cart and opening the restaurant or address selection. A null type opens the
 * selection without a chosen delivery type (on pick-up).
 */
interface EcommerceOwner {
    fun setCartEmpty()

    /**
     * Opens the selection for [type], straight on [restaurant]'s detail when one is given;
     * [callback] runs when the selection closes.
     */
    fun openRestaurantAddressSelection(
        type: DeliveryType?,
        mustShowLoyaltyRestaurants: Boolean = false,
        restaurant: ParcelizeRestaurant? = null,
        callback: () -> Unit = {},
    )

    /**
     * Opens the selection for [deliveryType] in the country [orderType] (the session country when
     * null); [onDismiss] runs when it closes.
     */
    fun openRestaurantAddressSelection(
        deliveryType: DeliveryType,
        orderType: String?,
        onDismiss: () -> Unit,
    )

    /**
     * Opens the selection for [openSourceType] in the country [deliveryType] (the session country
     * when null), emptying the cart first when [isSwitchingRestaurant]; [onResult] gets true when a
     * restaurant or address was chosen, false when the selection was closed without one.
     */
    fun openRestaurantAddressSelection(
        openSourceType: DeliveryType? = null,
        deliveryType: String? = null,
        isSwitchingRestaurant: Boolean = false,
        onResult: (Boolean) -> Unit,
    )
}
