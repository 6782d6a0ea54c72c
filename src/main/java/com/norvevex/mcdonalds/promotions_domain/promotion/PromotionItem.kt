/*
 * Data model for one promotion; the extension functions in PromotionItemKt classify it and compute
 * its discount from these fields.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType

/**
 * amount is added to the cart discounts for amount-type promotions and is the percentage for
 * OrderPercentage.
 */
data class PromotionItem(
    val promotionId: String?,
    val name: String?,
    val status: Int?,
    val type: NewPromotionType?,
    val amount: Long,
    val selfApply: Boolean,
    val userDiscountType: UserDiscountType,
    val enabled: Boolean,
    val code: String?,
    val amountMaxDiscount: Double?,
    val cartProducts: List<PromotionProductResponse>,
    val catalogProducts: List<Product>,
    val productsRequired: List<PromotionProductRequired>,
    val paymentMethods: List<String>? = null,
    val cards: List<String>? = null,
    val banks: List<BankItem>? = null,
    val brand: BrandItem? = null,
    val termsAndConditions: String? = null
)
