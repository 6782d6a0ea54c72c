/*
 * Holds one restaurant record that Gson fills from JSON, binding each property to a rest_-prefixed
 * key through SerializedName. It nests service flags, e-commerce hours and an optional special
 * event.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * Only timezone, ecommerceHoursConfiguration, code and specialEvent are nullable. Each services
 * entry decodes to the RestaurantServiceDs constant whose name matches its string, and lat, lng
 * and distance are doubles.
 */
data class RestaurantDs(
    @SerializedName("rest_id")
    val id: String,
    @SerializedName("rest_name")
    val name: String,
    @SerializedName("rest_city")
    val city: String,
    @SerializedName("rest_neighborhood")
    val neighborhood: String,
    @SerializedName("rest_address")
    val address: String,
    @SerializedName("rest_cep")
    val cep: String,
    @SerializedName("rest_phone")
    val phone: String,
    @SerializedName("rest_phoneMc")
    val phoneMc: String,
    @SerializedName("rest_services")
    val services: List<RestaurantServiceDs>,
    @SerializedName("rest_lat")
    val lat: Double,
    @SerializedName("rest_lng")
    val lng: Double,
    @SerializedName("rest_active")
    val active: Boolean,
    @SerializedName("rest_timezone")
    val timezone: String?,
    @SerializedName("rest_ecommerceHoursConfiguration")
    val ecommerceHoursConfiguration: EcommerceHoursConfigurationDs?,
    @SerializedName("rest_loyalty")
    val loyalty: Boolean,
    @SerializedName("rest_enabledYuno")
    val enabledYuno: Boolean,
    @SerializedName("rest_distance")
    val distance: Double,
    @SerializedName("rest_code")
    val code: String?,
    @SerializedName("rest_special_event")
    val specialEvent: SpecialEventDs?
)
