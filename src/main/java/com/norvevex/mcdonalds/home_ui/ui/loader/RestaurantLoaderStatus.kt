/*
 * Loader outcomes: stay on home, open an order's detail by its id, or run a raw deeplink.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader

sealed class RestaurantLoaderStatus {
    data object GoToHome : RestaurantLoaderStatus()
    data class GoToOrderDetail(val orderId: String) : RestaurantLoaderStatus()
    data class ExecuteDeeplink(val deeplink: String) : RestaurantLoaderStatus()
}
