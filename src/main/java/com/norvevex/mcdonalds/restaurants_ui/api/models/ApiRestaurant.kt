/*
 * Gson model for one restaurant record, mapping each JSON key to a property and nesting other Api
 * models for services, hours, delivery and status. Every field is nullable, so a key missing from
 * the response leaves its property null and callers must check before use.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so two instances compare by identity and have no
 * generated copy or field-based toString. Property names follow the JSON keys except
 * timeSlotService, which is read from timeSlotsService.
 */
class ApiRestaurant(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("neighborhood")
    val neighborhood: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("cep")
    val cep: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("phoneMc")
    val phoneMc: String?,

    @SerializedName("active")
    val active: Boolean?,

    @SerializedName("services")
    val services: ApiRestaurantService?,

    @SerializedName("coordinates")
    val coordinates: ApiGeneralCoordinates?,

    @SerializedName("timezone")
    val timezone: String?,

    @SerializedName("timeSlotsService")
    val timeSlotService: List<ApiTimeSlotsService>?,

    @SerializedName("generalHour")
    val generalHour: ApiGeneralHour?,

    @SerializedName("distance")
    val distance: Double?,

    @SerializedName("tips")
    val tips: Boolean?,

    @SerializedName("loyalty")
    val loyalty: Boolean?,

    @SerializedName("statusRestaurant")
    val statusRestaurant: ApiStatusRestaurant?,

    @SerializedName("delivery")
    val delivery: ApiRestaurantDelivery?,

    @SerializedName("enabledYuno")
    val enabledYuno: Boolean?,

    @SerializedName("specialEvent")
    val specialEvent: ApiSpecialEvent?,

    @SerializedName("type")
    val type: ApiRestaurantType?,

    @SerializedName("inPersonPayment")
    val inPersonPayment: ApiInPersonPayment?

)
