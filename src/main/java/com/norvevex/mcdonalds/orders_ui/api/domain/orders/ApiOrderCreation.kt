/*
 * Holds the request body for creating an order as a Kotlin data class that Gson maps to JSON, with
 * each property's JSON key taken from its SerializedName annotation rather than from the property
 * name.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiFiscalDocuments
import com.norvevex.mcdonalds.core_ui.utils.getAndroidVersion
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType

/**
 * Several JSON keys differ from the property names: firebaseToken is sent as deviceId, address as
 * addressId, and clientId as clientIdApp. Renaming a property leaves the JSON unchanged, but
 * editing an annotation changes the key that is sent. Only origin has a default, computed by
 * getAndroidVersion whenever a caller leaves it out; every other property must be passed, and the
 * nullable ones accept null.
 */
data class ApiOrderCreation(
    @SerializedName("restaurant") val restaurantId: String,
    @SerializedName("area") val area: ApiDeliveryType,
    @SerializedName("price") val price: ApiOrderCreationPrice,
    @SerializedName("products") val products: List<ApiOrderCreationProduct>,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("paymentYuno") val paymentYuno: Boolean?,
    @SerializedName("addressId") val address: ApiOrderCreationAddress?,
    @SerializedName("origin") val origin: String = getAndroidVersion(),
    @SerializedName("promotionId") val promotionId: String?,
    @SerializedName("promotionV2Id") val promotionV2Id: String?,
    @SerializedName("coupon") val coupon: String?,
    @SerializedName("originalOrderID") val originalOrderId: String?,
    @SerializedName("fiscalFields") val fiscalFields: ApiFiscalDocuments?,
    @SerializedName("userLocation") val userLocation: ApiOrderPoint?,
    @SerializedName("mcId") val mcId: String?,
    @SerializedName("checkoutPaymentMethod") val checkoutPaymentMethod: ApiCheckoutPaymentMethod?,
    @SerializedName("deviceId") val firebaseToken: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("appInstanceId") val appInstanceId: String?,
    @SerializedName("clientIdApp") val clientId: String?,
    @SerializedName("firebaseAppId") val firebaseAppId: String?,
    @SerializedName("appsflyerId") val appsFlyerId: String?,
    @SerializedName("screenResolution") val screenResolution: String?,
    @SerializedName("analyticsFields") val analyticsFields: ApiAnalyticsFields?
)
