package com.torravio.mcdonaldsbr.mappers.analytics

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelOptionGroup
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProductLite
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrderProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.OrderProductItem

/**
 * The funnel product of a catalog product, as handlers.analytics maps the older ParcelProduct: a
 * zero base price counts as absent, so only a nonzero options total is used then; the points
 * count only for a redeemable product, as in the cart's funnel products.
 */
fun ParcelProduct.toFunnelProduct(): EcommerceFunnelProduct {
    val productPrice = price?.amount?.takeIf { it.isNotZero() }
    val optionsPrice = optionsGroups.sumOf { it.optionsPrice() }
    val optionsTotal = productPrice?.plus(optionsPrice) ?: optionsPrice.takeIf { it.isNotZero() }
    return EcommerceFunnelProduct(
        id = identifier.orEmpty(),
        name = name.orEmpty(),
        price = optionsTotal.orZero().toDouble(),
        categoryName = categoryName.orEmpty(),
        qty = qty.takeIf { it.isNotZero() },
        points = points.takeIf { isRedeemable }.orZero(),
        loyalty = isRedeemable,
        isCombo = combo,
        size = selectedSize,
        itemListName = itemListName
    )
}

/**
 * The funnel product of a home or category card: a zero price falls back to the unified price, and
 * a zero unified price counts as absent too; one unit.
 */
fun ParcelProductLite.toFunnelProductLite(): EcommerceFunnelProduct {
    val price = price?.amount?.takeIf { it.isNotZero() } ?: unifiedPrice?.amount?.takeIf { it.isNotZero() }
    return EcommerceFunnelProduct(
        id = identifier.orEmpty(),
        name = name.orEmpty(),
        price = price.orZero().toDouble(),
        categoryName = categoryName.orEmpty(),
        qty = 1,
        points = points.takeIf { isRedeemable }.orZero(),
        loyalty = isRedeemable
    )
}

/**
 * Each option adds only its quantity beyond originalQty; a negative group total (options removed)
 * counts as 0, so removals never lower the product price.
 */
private fun ParcelOptionGroup.optionsPrice(): Long =
    options.sumOf { (it.qty - it.originalQty) * it.price?.amount.orZero() }.takeIf { it > 0 } ?: 0L

/**
 * The funnel product of an ordered product, as handlers.analytics maps the older
 * ParcelOrderProduct: the price of one unit and the units ordered, with the order's coupon.
 */
fun ParcelOrderProduct.toOrderFunnelProduct(coupon: String?): EcommerceFunnelProduct =
    toProduct().copy(coupon = coupon)

fun ParcelOrderProduct.toProduct(): EcommerceFunnelProduct = EcommerceFunnelProduct(
    id = id,
    name = name,
    price = price.amount.toDouble() / unit,
    categoryName = categoryName,
    qty = unit,
    points = points.takeIf { isRedeemable }.orZero(),
    loyalty = isRedeemable,
    isCombo = isCombo,
    size = size
)

/**
 * A cart line: its product price with the price of its options, and its quantity.
 */
fun OrderProductItem.toProduct(): EcommerceFunnelProduct = EcommerceFunnelProduct(
    id = identifier,
    name = name,
    price = (productPrice?.amount.orZero() + optionsPrice.amount).toDouble(),
    categoryName = categoryName.orEmpty(),
    qty = quantity,
    points = points.takeIf { isRedeemable }.orZero(),
    loyalty = isRedeemable,
    isAdvanceSale = isAdvanceSale
)
