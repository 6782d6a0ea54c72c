/*
 * Defines three restaurant availability states: available, not available and closed.
 */
package com.torravio.domain.delivery

enum class RestaurantAvailability {
    Available, NotAvailable, Closed
}
