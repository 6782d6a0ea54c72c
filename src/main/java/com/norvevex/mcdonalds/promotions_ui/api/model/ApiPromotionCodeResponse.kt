/*
 * Holds the Gson-parsed reply to a promotion-code lookup: validity and status, the promotion's
 * identity and type, its discount limits, the products it affects and its terms.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProduct
import com.norvevex.mcdonalds.core_ui.datasource_imp.models.ApiNewPromotionType

/**
 * Every field is nullable, so a reply missing any key still parses. The JSON key montoMaxDiscount
 * fills amountMaxDiscount, products fills cartProducts, and catalogProducts reuses the catalog
 * module's ApiProduct.
 */
data class ApiPromotionCodeResponse(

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
    val type: ApiNewPromotionType?,

    @SerializedName("montoMaxDiscount")
    val amountMaxDiscount: Double?,

    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("products")
    val cartProducts: List<ApiPromotionProductResponse>?,

    @SerializedName("catalogProducts")
    val catalogProducts: List<ApiProduct>?,

    @SerializedName("productsRequired")
    val productsRequired: List<ApiPromotionProductsRequired>?,

    @SerializedName("termsAndConditions")
    val termsAndConditions: String?
)
