/*
 * Enum holding a single special sales type; unlike its neighbour, it does not implement
 * Parcelable.
 */
package com.norvevex.mcdonalds.orders_ui.parcelize

enum class ParcelOrderSpecialSalesType {
    Roblox
}
