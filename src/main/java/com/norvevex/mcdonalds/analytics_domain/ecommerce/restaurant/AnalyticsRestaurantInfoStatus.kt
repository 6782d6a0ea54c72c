/*
 * Five restaurant availability states; AnalyticsRestaurant defaults to Open.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

enum class AnalyticsRestaurantInfoStatus {
    Open,
    Closing,
    OrdersOnlyInRestaurant,
    Closed,
    NotAvailable
}
