/*
 * Gson model for the restaurant attached to an order: its identity, contact and address fields,
 * coordinates, timezone and opening hours. It also holds flags for active, tips and loyalty, plus
 * nested service, time-slot and delivery models. The JSON key "timeSlotsService" is mapped to the
 * property timeSlotService, so any rename must keep the annotation value unchanged.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderTimeSlotsService

/**
 * This is a plain class rather than a data class, so equality is by reference and no copy,
 * toString or component functions are generated.
 */
class ApiOrderRestaurant(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("neighborhood") val neighborhood: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("cep") val cep: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("phoneMc") val phoneMc: String?,
        @SerializedName("active") val active: Boolean?,
        @SerializedName("services") val services: ApiOrderRestaurantServices?,
        @SerializedName("coordinates") val coordinates: ApiOrderCoordinates?,
    @SerializedName("timezone") val timezone: String?,
        @SerializedName("timeSlotsService") val timeSlotService: List<ApiOrderTimeSlotsService>?,
        @SerializedName("generalHour") val generalHour: ApiOrderGeneralHour?,
        @SerializedName("tips") val tips: Boolean?,
        @SerializedName("loyalty") val loyalty: Boolean?,
    @SerializedName("delivery") val delivery: ApiOrderRestaurantDelivery?
)
