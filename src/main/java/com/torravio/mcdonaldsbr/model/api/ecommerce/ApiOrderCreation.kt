/*
 * Request body for creating an order, serialized by Gson under the JSON keys given in each
 * @SerializedName. Several property names differ from their keys: restaurantId goes out as
 * "restaurant", the nested address object as "addressId" and clientId as "clientIdApp". Renaming a
 * property therefore leaves the JSON unchanged, while editing an annotation changes it.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.torravio.mcdonaldsbr.handlers.utils.getAndroidVersion
import com.torravio.mcdonaldsbr.model.api.middleware.home.commons.ApiPoint
import com.google.gson.annotations.SerializedName

/**
 * origin defaults to getAndroidVersion(), evaluated each time an instance is built, so callers can
 * leave it out.
 */
data class ApiOrderCreation(
    @SerializedName("restaurant") val restaurantId: String,
    @SerializedName("area") val area: ApiDeliveryType,
    @SerializedName("price") val price: ApiOrderCreationPrice,
    @SerializedName("products") val products: List<ApiOrderCreationProduct>,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("addressId") val address: ApiOrderCreationAddress?,
    @SerializedName("origin") val origin: String = getAndroidVersion(),
    @SerializedName("promotionId") val promotionId: String?,
    @SerializedName("promotionV2Id") val promotionV2Id: String?,
    @SerializedName("coupon") val coupon: String?,
    @SerializedName("fiscalFields") val fiscalFields: ApiFiscalDocuments?,
    @SerializedName("userLocation") val userLocation: ApiPoint?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("mcId") val mcId: String?,
    @SerializedName("appInstanceId") val appInstanceId: String?,
    @SerializedName("firebaseAppId") val firebaseAppId: String?,
    @SerializedName("clientIdApp") val clientId: String?
)
