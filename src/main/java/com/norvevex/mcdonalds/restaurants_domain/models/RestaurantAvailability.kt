/*
 * Three availability states for a restaurant: available, not available, closed.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

enum class RestaurantAvailability {
    Available, NotAvailable, Closed
}
