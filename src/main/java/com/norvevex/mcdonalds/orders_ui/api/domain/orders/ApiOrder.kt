/*
 * Holds one order as Gson reads it from JSON, with nested order, promotion, restaurant and fiscal
 * types kept in their own API shapes, leaving any parsing or interpretation to the code that
 * consumes it.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiFiscalDocuments
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotion
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionV2
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantPickingMethod

data class ApiOrder(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: ApiOrderStatus?,
    @SerializedName("subStatus") val subStatus: ApiOrderSubStatus?,
    @SerializedName("type") val type: ApiDeliveryType?,
    @SerializedName("area") val area: ApiRestaurantPickingMethod?,
    @SerializedName("price") val price: ApiOrderPrice?,
    @SerializedName("deliveryPlace") val deliveryPlace: ApiDeliveryPlace?,
    @SerializedName("products") val products: List<ApiOrderProduct>?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("paymentYuno") val paymentYuno: Boolean?,
    @SerializedName("pos") val pos: ApiOrderPos?,
    @SerializedName("serviceNumber") val serviceNumber: String?,
    @SerializedName("restaurant") val restaurant: ApiOrderRestaurant?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("deliveryPos") val deliveryPos: ApiDeliveryPos?,
    @SerializedName("promotions") val promotionList: List<ApiPromotion>?,
    @SerializedName("promotionsV2") val promotionV2List: List<ApiPromotionV2>?,
    @SerializedName("canCancel") val canCancel: Boolean?,
    @SerializedName("canPickup") val canPickup: Boolean?,
    @SerializedName("canRepeat") val canRepeat: Boolean?,
    @SerializedName("fiscalFields") val fiscalFields: ApiFiscalDocuments?,
    @SerializedName("orderMcDia") val orderAdvanceSale: Boolean?,
    @SerializedName("configMcDia") val advanceSaleDates: ApiOrderAdvanceSaleDates?,
    @SerializedName("rating") val rating: ApiOrderRating?,
    @SerializedName("specialSales") val specialSales: List<ApiOrderSpecialSales>?,
    @SerializedName("estimatedPoints") val estimatedPoints: Long?,
    @SerializedName("cancellationDetailsFlex") val cancellationDetailsFlex: ApiCancellationDetailsFlex?,
    @SerializedName("saleType") val saleType: ApiSaleTypeMethod?,
)
