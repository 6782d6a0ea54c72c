/*
 * Enumerates the status values reported for a restaurant, from Open to NotAvailable.
 */
package com.torravio.domain.restaurants

enum class RestaurantInfoStatus {
    Open,
    Closing,
    OrdersOnlyInRestaurant,
    Closed,
    NotAvailable
}
