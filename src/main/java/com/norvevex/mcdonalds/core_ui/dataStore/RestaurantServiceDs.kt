/*
 * Service flags held in RestaurantDs.services; without SerializedName, Gson matches each JSON
 * string to a constant name exactly.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

enum class RestaurantServiceDs {
    BreakFast,
    McCafe,
    DriveThrough,
    DcOut,
    DcIn,
    McDelivery,
    TimeExtended,
    McParty,
    PlayPlace,
    Parking,
    Wifi,
    WheelChairAccess,
    DessertCenter,
    ShoppingCenter,
    Loyalty
}
