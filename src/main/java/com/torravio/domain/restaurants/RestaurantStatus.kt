/*
 * Domain-level restaurant state, limited to open or closed.
 */
package com.torravio.domain.restaurants

enum class RestaurantStatus {
    Opened,
    Closed
}
