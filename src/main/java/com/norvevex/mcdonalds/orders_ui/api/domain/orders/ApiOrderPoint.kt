/*
 * Nullable coordinates; with no SerializedName, Gson maps the JSON keys lat and lng by property
 * name.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

data class ApiOrderPoint(
    val lat: Double?,
    val lng: Double?
)
