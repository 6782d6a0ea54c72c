/*
 * Gson maps one promotion JSON object onto this class, with products, required products, banks and
 * brand parsed into their own model types. Every field is nullable, so callers must handle absent
 * keys.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProduct
import com.norvevex.mcdonalds.core_ui.datasource_imp.models.ApiNewPromotionType

/**
 * Two property names differ from their JSON keys: amountMaxDiscount reads "montoMaxDiscount" and
 * cartProducts reads "products". Renaming a property therefore leaves parsing intact, but editing
 * a SerializedName value changes which key is read.
 */
data class ApiPromotionResponse(
    @SerializedName("promotionId")
    val promotionId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: ApiNewPromotionType?,
    @SerializedName("catalogProducts")
    val catalogProducts: List<ApiProduct>?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("montoMaxDiscount")
    val amountMaxDiscount: Double?,
    @SerializedName("selfApply")
    val selfApply: Boolean?,
    @SerializedName("products")
    val cartProducts: List<ApiPromotionProductResponse>?,
    @SerializedName("productsRequired")
    val productsRequired: List<ApiPromotionProductsRequired>?,
    @SerializedName("paymentMethod")
    val paymentMethod: Boolean?,
    @SerializedName("paymentMethods")
    val paymentMethods: List<String>?,
    @SerializedName("cards")
    val cards: List<String>?,
    @SerializedName("banks")
    val banks: List<ApiBanksPromotionResponse>?,
    @SerializedName("brand")
    val brand: ApiBrandsPromotionResponse?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: String?,
)
