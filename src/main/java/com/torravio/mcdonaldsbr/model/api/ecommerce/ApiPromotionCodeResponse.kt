/*
 * Holds Gson's parse of a promotion-code check: a valid flag and status, the promotion's details,
 * and two product lists.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * The key "products" fills cartProducts and "catalogProducts" fills catalogProducts; type uses
 * ApiNewPromotionType, not ApiPromotionType.
 */
data class ApiPromotionCodeResponse (
    @SerializedName("valid")
    val valid: Boolean?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("promotionId")
    val promotionId: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type : ApiNewPromotionType?,

    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("products")
    val cartProducts: List<ApiPromotionProductResponse>?,

    @SerializedName("catalogProducts")
    val catalogProducts: List<ApiProduct>?
)
