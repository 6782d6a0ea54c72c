/*
 * Converts promotion payloads received from the network into domain models, and turns a domain
 * discount request and a delivery type back into network payloads. Each single-promotion mapper
 * builds a PromotionItem or a Promotion, replacing missing strings with empty ones, missing
 * amounts with zero, missing lists with empty lists and missing flags with false. Nested cart
 * products, catalog products, required products, banks and brands pass through the smaller mappers
 * in this file. The list mapper hands each element to the per-promotion mapper, and does so only
 * when the response is marked valid. The functions keep no shared state, so they can be called in
 * any order.
 */
package com.norvevex.mcdonalds.promotions_ui.api.mappers

import com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce.toDomain
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.core_ui.datasource_imp.models.ApiNewPromotionType
import com.norvevex.mcdonalds.promotions_domain.extensions.toPromotionPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.BankItem
import com.norvevex.mcdonalds.promotions_domain.promotion.BrandItem
import com.norvevex.mcdonalds.promotions_domain.promotion.Promotion
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionDiscount
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProductRequired
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProductResponse
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionSubType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiBanksPromotionResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiBrandsPromotionResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiCoupon
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotion
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionCodeResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionDiscount
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionListResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionPrice
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionProduct
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionProductResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionProductsRequired
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionResponse
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionSubType
import com.norvevex.mcdonalds.promotions_ui.api.model.ApiPromotionV2
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toData
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.toArea

import java.util.Locale

/**
 * Returns a one-element list. Status and maximum discount are null, all product lists are empty,
 * the item is enabled and not self-applied, and a null subType leaves the type null rather than
 * using a default.
 */
fun ApiPromotion.toDomain(userDiscountType: UserDiscountType)= listOf(
    PromotionItem(
        promotionId = id.orEmpty(),
        name = name.orEmpty(),
        status = null,
        type = subType?.toNewPromotionSubtype(),
        amount = discountAmount.orZero(),
        selfApply = false,
        userDiscountType = userDiscountType,
        enabled = true,
        code = couponCode,
        amountMaxDiscount = null,
        cartProducts = emptyList(),
        catalogProducts = emptyList(),
        productsRequired = emptyList()
    )
)

// Domain Mappers
fun ApiPromotionCodeResponse.toDomain(
    config: CurrencyConfig,
    limitProductOrder: Int?
): PromotionItem {
    // Every promotion looked up by code is tagged as a Coupon discount. The type goes through the
    // nullable-receiver mapper below, so a missing type becomes OrderAmount.
    return PromotionItem(
        promotionId = promotionId,
        name = name,
        status = status,
        type = type.toDomain(),
        amount = amount.orZero(),
        selfApply = false,
        userDiscountType = UserDiscountType.Coupon,
        enabled = true,
        code = code,
        amountMaxDiscount = amountMaxDiscount,
        cartProducts = cartProducts?.map { it.toDomain() } ?: listOf(),
        catalogProducts = catalogProducts?.map {
            // Catalog products are converted with the caller's currency config and product limit,
            // and the second and third arguments are passed as null.
            it.toDomain(
                config,
                null,
                null,
                limitProductOrder
            )
        } ?: listOf(),
        productsRequired = productsRequired?.map { it.toProductsRequired() } ?: listOf(),
        termsAndConditions = termsAndConditions
    )
}

fun ApiBrandsPromotionResponse.toDomain(): BrandItem {
    return BrandItem(
        code = code,
        name = name,
        urlImage = urlImage
    )
}

fun ApiBanksPromotionResponse.toDomain(): BankItem {
    return BankItem(
        code = code,
        name = name
    )
}

fun ApiPromotionProductsRequired.toProductsRequired(): PromotionProductRequired {
    return PromotionProductRequired(
        id = id,
        name = name,
        qty = qty
    )
}

fun ApiPromotionProductResponse.toDomain(): PromotionProductResponse {
    return PromotionProductResponse(
        id = id,
        name = name,
        qty = qty,
        amount = amount,
        discount = discount,
        discountByUnit = discountByUnit
    )
}

fun ApiPromotionListResponse.toDomain(
    config: CurrencyConfig,
    limitProductOrder: Int?
): List<PromotionItem>? {
    // Yields null, not an empty list, when valid is null or false, so callers can tell a rejected
    // response from a valid one with no promotions. For example, valid = true with promotions =
    // null also gives null, and valid = true with an empty list gives an empty list.
    return if (this.valid.orFalse()) promotions?.map { it.toDomain(config, limitProductOrder) }
    else null
}

fun ApiPromotionResponse.toDomain(
    config: CurrencyConfig,
    limitProductOrder: Int?
): PromotionItem {
    // Unlike the coupon mapper, a null type leaves the domain type null, and the code is always
    // null.
    return PromotionItem(
        promotionId = promotionId,
        name = name,
        status = null,
        type = type?.toDomain(),
        amount = amount.orZero(),
        selfApply = selfApply.orFalse(),
        userDiscountType = if (paymentMethod != null && paymentMethod.orFalse()) UserDiscountType.PayMethod else UserDiscountType.Employee,
        enabled = true,
        code = null,
        cartProducts = cartProducts?.map { it.toDomain() } ?: listOf(),
        catalogProducts = catalogProducts?.map {
            it.toDomain(
                config,
                null,
                null,
                limitProductOrder
            )
        } ?: listOf(),
        productsRequired = productsRequired?.map { it.toProductsRequired() } ?: listOf(),
        amountMaxDiscount = amountMaxDiscount,
        paymentMethods = paymentMethods,
        cards = cards,
        banks = banks?.map { it.toDomain() } ?: listOf(),
        brand = brand?.toDomain(),
        termsAndConditions = termsAndConditions
    )
}

/**
 * The receiver is nullable, so null and any constant not listed here map to OrderAmount. For
 * example, a missing type in a code response becomes OrderAmount.
 */
fun ApiNewPromotionType?.toDomain() = when (this) {
    ApiNewPromotionType.OrderPercentage -> NewPromotionType.OrderPercentage
    ApiNewPromotionType.OrderAmount -> NewPromotionType.OrderAmount
    ApiNewPromotionType.ProductAmount -> NewPromotionType.ProductAmount
    ApiNewPromotionType.ProductPercentage -> NewPromotionType.ProductPercentage
    ApiNewPromotionType.ProductFixedPrice -> NewPromotionType.ProductFixedPrice
    else -> NewPromotionType.OrderAmount
}

/**
 * The code field depends on the flag: with isPromotionEngine = true it reads code, otherwise
 * couponCode, and either one falls back to empty. A null subType becomes TotalCash. The discount
 * is zero-defaulted before it is priced with the possibly null currency config.
 */
fun ApiPromotion.toPromotion(config: CurrencyConfig?, isPromotionEngine: Boolean) =
    Promotion(
        id = id.orEmpty(),
        name = name.orEmpty(),
        code = if (isPromotionEngine) code.orEmpty() else couponCode.orEmpty(),
        type = getTypePromotion(),
        subType = subType?.toPromotionSubType() ?: PromotionSubType.TotalCash,
        userTag = userTag.orEmpty(),
        discountAmount = discountAmount.orZero().toPromotionPrice(config),
    )

/**
 * Applies the same field rules as the ApiPromotion version, so changes to one usually belong in
 * both.
 */
fun ApiPromotionV2.toPromotion(config: CurrencyConfig?, isPromotionEngine: Boolean) =
    Promotion(
        id = id.orEmpty(),
        name = name.orEmpty(),
        code = if (isPromotionEngine) code.orEmpty() else couponCode.orEmpty(),
        type = getTypePromotion(),
        subType = subType?.toPromotionSubType() ?: PromotionSubType.TotalCash,
        userTag = userTag.orEmpty(),
        discountAmount = discountAmount.orZero().toPromotionPrice(config),
    )

/**
 * The payment-method flag takes priority over the user tag. For example, paymentMethodPromo = true
 * with userTag "x" gives PayMethod. A null or false flag with a null or empty tag gives Aop.
 */
private fun ApiPromotionV2.getTypePromotion() = if (paymentMethodPromo.orFalse()) {
    PromotionType.PayMethod
} else {
    if (userTag.isNullOrEmpty().not()) {
        PromotionType.UserTag
    } else {
        PromotionType.Aop
    }
}

/**
 * Uses the same precedence as the ApiPromotionV2 version: payment method first, then a non-empty
 * user tag, then Aop.
 */
private fun ApiPromotion.getTypePromotion() = if (paymentMethodPromo.orFalse()) {
    PromotionType.PayMethod
} else {
    if (userTag.isNullOrEmpty().not()) {
        PromotionType.UserTag
    } else {
        PromotionType.Aop
    }
}

/**
 * This expression when has no else branch, so adding a constant to ApiPromotionSubType stops
 * compilation until it is mapped here and in toPromotionSubType.
 */
fun ApiPromotionSubType.toNewPromotionSubtype() = when (this) {
    ApiPromotionSubType.TotalCash -> NewPromotionType.OrderAmount
    ApiPromotionSubType.TotalPercent -> NewPromotionType.OrderPercentage
}

fun ApiPromotionSubType.toPromotionSubType() = when (this) {
    ApiPromotionSubType.TotalCash -> PromotionSubType.TotalCash
    ApiPromotionSubType.TotalPercent -> PromotionSubType.TotalPercent
}

/**
 * Builds the request body for a discount calculation. Only the total and taxes of the price are
 * copied.
 */
fun PromotionDiscount.toApiPromotion(): ApiPromotionDiscount {
    return ApiPromotionDiscount(
        restaurantId = restaurantId,
        area = this.area.toArea().uppercase(Locale.ROOT),
        coupon = this.coupon,
        price = ApiPromotionPrice(
            total = this.price.total,
            taxes = this.price.taxes,
        ),
        products = this.products.map {
            // Each product sends only its id and quantity, and isPromo is always left null.
            ApiPromotionProduct(
                id = it.id,
                qty = it.qty,
                isPromo = null
            )
        }
    )
}

/**
 * Wraps the delivery type's data representation, produced by toData, in an ApiCoupon.
 */
fun DeliveryType.toApiCoupon() = ApiCoupon(
    toData()
)
