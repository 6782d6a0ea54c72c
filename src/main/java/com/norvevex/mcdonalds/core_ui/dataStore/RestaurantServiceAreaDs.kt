/*
 * Service areas that RestaurantServiceHoursDs.type decodes to, matched by exact constant name.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

enum class RestaurantServiceAreaDs {
    Delivery,
    Restaurant,
    Table,
    McAuto,
    Parking;
}
