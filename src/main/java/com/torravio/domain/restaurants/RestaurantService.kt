/*
 * Enumerates services or facilities a restaurant may offer; declaration order fixes each
 * constant's ordinal.
 */
package com.torravio.domain.restaurants

enum class RestaurantService {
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
