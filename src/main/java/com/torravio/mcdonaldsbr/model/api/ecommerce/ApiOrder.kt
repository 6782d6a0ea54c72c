/*
 * Gson model of one order from the ecommerce API. It nests status, delivery type, price, place,
 * products, restaurant, promotions, fiscal fields and rating as their own API types, some from the
 * catalog_ui and promotions_ui packages. Gson matches fields by their @SerializedName keys, so a
 * Kotlin property can be renamed without changing parsing. Every property is nullable because
 * absent keys stay null, so callers must check each one before use.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ApiOrderPickingMethod
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotion

/**
 * promotionList and promotionV2List come from the separate keys "promotions" and "promotionsV2"
 * and are never merged here. createdAt stays a raw string. orderAdvanceSale and advanceSaleDates
 * are read from the orderMcDia and configMcDia keys.
 */
data class ApiOrder(
        @SerializedName("id")
        val id: String?,
        @SerializedName("status")
        val status: ApiOrderStatus?,
        @SerializedName("type")
        val type: ApiDeliveryType?,
        @SerializedName("area")
        val area: ApiOrderPickingMethod?,
        @SerializedName("price")
        val price: ApiOrderPrice?,
        @SerializedName("deliveryPlace")
        val deliveryPlace: ApiDeliveryPlace?,
        @SerializedName("products")
        val products: List<ApiOrderProduct>?,
        @SerializedName("paymentMethod")
        val paymentMethod: String?,
        @SerializedName("pos")
        val pos: ApiOrderPos?,
        @SerializedName("serviceNumber")
        val serviceNumber: String?,
        @SerializedName("restaurant")
        val restaurant: ApiRestaurant?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("deliveryPos")
        val deliveryPos: ApiDeliveryPos?,
        @SerializedName("promotions")
        val promotionList: List<ApiPromotion>?,
        @SerializedName("promotionsV2")
        val promotionV2List: List<ApiPromotion>?,
        @SerializedName("canCancel")
        val canCancel: Boolean?,
        @SerializedName("canPickup")
        val canPickup: Boolean?,
        @SerializedName("canRepeat")
        val canRepeat: Boolean?,
        @SerializedName("fiscalFields")
        val fiscalFields: ApiFiscalDocuments?,
        @SerializedName("orderMcDia")
        val orderAdvanceSale: Boolean?,
        @SerializedName("configMcDia")
        val advanceSaleDates: ApiOrderAdvanceSaleDates?,
        @SerializedName("rating")
        val rating: ApiOrderRating?
)
