/*
 * Converts promotion domain objects to their parcel counterparts and back, so a promotion can be
 * handed between screens and rebuilt afterwards. Each nested list is mapped element by element
 * with the matching converter. Cart products use the product pair defined here, catalog products
 * use the catalog module's toParcel and toProduct, and required products use their own pair.
 * Prices convert one way only, from ParcelPrice to PromoPrice.
 */
package com.norvevex.mcdonalds.promotions_ui.parcelize

import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice
import com.norvevex.mcdonalds.catalog_ui.parcelize.toProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.promotions_domain.promotion.PromoPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProductRequired
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionProductResponse

fun PromotionItem.toParcel(): ParcelPromotionItem {
    return ParcelPromotionItem(
        promotionId = promotionId,
        name = name,
        status = status,
        type = type,
        amount = amount,
        selfApply = selfApply,
        userDiscountType = userDiscountType,
        enabled = enabled,
        code = code,
        cartProducts = cartProducts.map { it.toParcel() },
        catalogProducts = catalogProducts.map { it.toParcel() },
        productsRequired = productsRequired.map { it.toPromotionProductsRequiredParcel() }
    )
}

fun PromotionProductRequired.toPromotionProductsRequiredParcel(): ParcelPromotionProductsRequired {
    return ParcelPromotionProductsRequired(
        id = id,
        name = name,
        qty = qty
    )
}

/**
 * Rebuilds a PromotionItem from its parcel. The positional null fills the constructor slot between
 * code and cartProducts, which toParcel never copies, so that value is always null after a round
 * trip.
 */
fun ParcelPromotionItem.toPromotionItem(): PromotionItem {
    return PromotionItem(
        promotionId = promotionId,
        name = name,
        status = status,
        type = type,
        amount = amount,
        selfApply = selfApply,
        userDiscountType = userDiscountType,
        enabled = enabled,
        code = code,
        null,
        cartProducts = cartProducts.map { it.toPromotionProduct() },
        catalogProducts = catalogProducts.map { it.toProduct() },
        productsRequired = productsRequired.map { it.toPromotionProductsRequired() }
    )
}

fun ParcelPromotionProductsRequired.toPromotionProductsRequired(): PromotionProductRequired {
    return PromotionProductRequired(
        id = id,
        name = name,
        qty = qty
    )
}

/**
 * Copies the six fields one to one and is the inverse of PromotionProductResponse.toParcel below,
 * so the two must change together when a field is added.
 */
fun ParcelPromotionProduct.toPromotionProduct(): PromotionProductResponse {
    return PromotionProductResponse(
        id = id,
        name = name,
        qty = qty,
        amount = amount,
        discount = discount,
        discountByUnit = discountByUnit
    )
}

fun PromotionProductResponse.toParcel(): ParcelPromotionProduct {
    return ParcelPromotionProduct(
        id = id,
        name = name,
        qty = qty,
        amount = amount,
        discount = discount,
        discountByUnit = discountByUnit
    )
}

fun ParcelPrice.toPromoPrice(): PromoPrice {
    return PromoPrice(
        amount = amount,
        formatted = formatted
    )
}
