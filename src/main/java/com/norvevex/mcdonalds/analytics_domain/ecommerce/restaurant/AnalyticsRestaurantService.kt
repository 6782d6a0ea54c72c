/*
 * Enumerates the restaurant services and amenities as plain constants, with no name strings or
 * other values attached.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

enum class AnalyticsRestaurantService {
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
