/*
 * Enumerates restaurant services and facilities that can be flagged, one constant each, carrying
 * no extra data.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

enum class OrderRestaurantService{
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
