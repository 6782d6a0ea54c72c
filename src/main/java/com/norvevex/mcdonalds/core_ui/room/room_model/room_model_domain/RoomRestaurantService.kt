/*
 * Lists the fifteen services a restaurant can offer, separate from the areas that carry hours.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

enum class RoomRestaurantService {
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
