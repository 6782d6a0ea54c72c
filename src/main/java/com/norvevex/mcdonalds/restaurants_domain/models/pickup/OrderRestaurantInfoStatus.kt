/*
 * Lists the states that an ordering restaurant's info can be reported in.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

enum class OrderRestaurantInfoStatus{
    Open,
    Closing,
    OrdersOnlyInRestaurant,
    Closed,
    NotAvailable
}
