/*
 * Plain enum naming the service areas that a set of service hours can apply to.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

enum class ParcelizeRestaurantServiceArea {
    Delivery,
    Restaurant,
    Table,
    McAuto,
    Parking
}
