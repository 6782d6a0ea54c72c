/*
 * Gson model of one restaurant entry in the list response, renaming JSON keys such as _id and
 * siglas to Kotlin property names. It nests identifier, services and coordinates as their own
 * models, and the list holder collects these entries under the result key.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field except distance is nullable. Because Gson fills fields reflectively, a missing
 * distance key leaves it at 0.0 instead of failing, so 0.0 cannot be told apart from an absent
 * value.
 */
@Keep
data class ApiRestaurantResult(
   @SerializedName("_id") val identifier: ApiId?,
   @SerializedName("siglas") val initials: String?,
   @SerializedName("name") val name: String?,
   @SerializedName("alias") val alias: String?,
   @SerializedName("city") val city: String?,
   @SerializedName("neighborhood") val neighborhood: String?,
   @SerializedName("address") val address: String?,
   @SerializedName("cep") val cep: String?,
   @SerializedName("ddd") val ddd: String?,
   @SerializedName("phone") val phone: String?,
   @SerializedName("phoneMc") val phoneMc: String?,
   @SerializedName("hourOpen") val hourOpen: String?,
   @SerializedName("hourClose") val hourClose: String?,
   @SerializedName("services") val services: ApiRestaurantServices?,
   @SerializedName("coordinates") val coordinates: ApiCoordinates?,
   @SerializedName("country") val country: String?,
   @SerializedName("distance") val distance: Double,
   @SerializedName("description") val description: String?,
   @SerializedName("promotions") val promotions: Boolean?
)
