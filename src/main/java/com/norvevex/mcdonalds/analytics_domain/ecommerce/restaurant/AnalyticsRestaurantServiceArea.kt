/*
 * Lists the restaurant areas in which a service can be offered.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

enum class AnalyticsRestaurantServiceArea {
    Delivery,
    Restaurant,
    Table,
    McAuto,
    Parking,
}
