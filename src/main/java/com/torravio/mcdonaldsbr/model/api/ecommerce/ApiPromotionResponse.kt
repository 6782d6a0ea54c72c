/*
 * Carries one promotion as Gson parses it, with its per-product cart entries and its catalog
 * products.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Property cartProducts is read from the JSON key products; the annotations fix the keys, so
 * properties can be renamed.
 */
data class ApiPromotionResponse(
    @SerializedName("promotionId")
    val promotionId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: ApiNewPromotionType?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("selfApply")
    val selfApply: Boolean?,
    @SerializedName("products")
    val cartProducts: List<ApiPromotionProductResponse>?,
    @SerializedName("catalogProducts")
    val catalogProducts: List<ApiProduct>?
)
