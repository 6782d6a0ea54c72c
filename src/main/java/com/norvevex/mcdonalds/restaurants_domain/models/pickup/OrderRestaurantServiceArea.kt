/*
 * Names the five service areas that schedules of service hours are grouped by.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

enum class OrderRestaurantServiceArea{
    Delivery,
    Restaurant,
    Table,
    McAuto,
    Parking
}
