/*
 * Names five service areas that RestaurantServiceHours uses to label each schedule.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

enum class RestaurantServiceArea {
    Delivery,
    Restaurant,
    Table,
    McAuto,
    Parking
}
