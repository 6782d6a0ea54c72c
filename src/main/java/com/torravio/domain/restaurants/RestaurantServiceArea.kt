package com.torravio.domain.restaurants

/**
 * Same enum as OrderPickingMethod, but with the addition of Delivery service area.
 */
enum class RestaurantServiceArea {
    /**
     * Delivery has no OrderPickingMethod counterpart, so toRestaurantServiceArea never returns it.
     */
    Delivery,
    Restaurant,
    Table,
    McAuto,
    Parking
}
