/*
 * Defines the cart line model and builds it from catalog products and promotions, plus Cart and
 * CartResume helpers for totals, points and discount labels. The money totals skip redeemable
 * items, which add points instead. Conversion runs from product to option groups to options,
 * recursing into nested groups. An option is charged only for the quantity above a matching
 * baseline option, and options of promo products cost nothing. Groups left with no options are
 * dropped.
 */
package com.norvevex.mcdonalds.cart_domain.cart

import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_domain.model.PromotionLite
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_domain.promotion.isPayMethodDiscount
import kotlin.math.max

data class CartItem(
    val id: String,
    val identifier: String,
    val idProduct: String,
    val name: String?,
    val description: String,
    val quantity: Int,
    val groups: List<CartItemGroup>,
    val productPrice: Long,
    val optionsPrice: Long,
    val categoryName: String?,
    val taxesPrice: Long,
    val isPromo: Boolean,
    val promotionAmount: Long,
    val isRedeemable: Boolean,
    val points: Int,
    val catalogProduct: Product,
    val isPromoApplied: Boolean,
    val isCombo: Boolean?,
    val size: String? = null,
    val productType: ProductType,
    val promotions: List<PromotionLite>?
)

/**
 * True only when the product list is neither null nor empty.
 */
fun CartResume.hasProducts() = !products.isNullOrEmpty()

/**
 * A cart paid fully with points: its money total is zero but it still carries points.
 */
val CartResume.hasOnlyLoyaltyProducts
    get() = total.amount == 0L && points > 0

val CartResume.discountTypeApplied: String?
    get() = when {
        promotion?.userDiscountType == UserDiscountType.Coupon -> promotion?.code.orEmpty()
        promotion?.isPayMethodDiscount() == true -> "payment_method_card"
        promotion != null -> "EMPLOYEE"
        else -> null
    }

/**
 * Redeemable items are left out because they are paid with points. Each line counts unit price
 * times quantity, so 2 units at 150 add 300.
 */
val Cart.productsPrice: Long
    get() = items
        .filterNot { it.isRedeemable }
        .sumOf { it.productPrice * it.quantity }

val Cart.optionsPrice: Long
    get() = items
        .filterNot { it.isRedeemable }
        .sumOf { it.optionsPrice * it.quantity }

val Cart.totalPrice: Long
    get() = productsPrice + optionsPrice

/**
 * Only redeemable items add points, each as its unit points times its quantity.
 */
val Cart.points: Int
    get() = items
        .filter { it.isRedeemable }
        .sumOf { it.points * it.quantity }

fun PromotionItem.toCartItem(): List<CartItem> {
    // Makes one cart item per catalog product, matched to its cart product by identifier. With no
    // match the quantity falls back to 1 and the promotion amount to 0. The options come from
    // preSelectMainGroups of the catalog product.
    return catalogProducts.map { catProduct ->
        val product = cartProducts.find { catProduct.identifier == it.id }
        catProduct.toCartItem(
            qty = product?.qty.orElse { 1 },
            promotionAmount = product?.discountByUnit.orZero(),
            customizeOptionsGroups = catProduct.preSelectMainGroups().optionsGroups
        )
    }
}

fun Product.toCartItem(
    qty: Int,
    promotionAmount: Long = 0,
    points: Int = 0,
    customizeOptionsGroups: List<OptionGroup>? = null,
): CartItem {
    // With customized groups, each one is paired with the catalog group of the same id as a
    // baseline, so only the quantity above it is charged. Without them, the catalog groups are
    // used with no baseline, so the full quantity is charged. Groups with no options are dropped.
    val options = customizeOptionsGroups?.mapNotNull { optGroup ->
        optGroup.toCartItemGroup(
            isPromo,
            optionsGroups.find { it.id == optGroup.id }
        )
    } ?: optionsGroups.mapNotNull { optGroup ->
        optGroup.toCartItemGroup(
            isPromo
        )
    }
    // This is the options price for one unit of the product; the Cart totals multiply it by
    // quantity.
    val optionsPrice = options.sumOf { it.computePrice() }

    return CartItem(
        id = randomId(),
        identifier = this.identifier,
        idProduct = this.id,
        name = this.name.orEmpty(),
        description = this.description.orEmpty(),
        productPrice = price?.amount.orZero(),
        optionsPrice = optionsPrice,
        categoryName = categoryName.orEmpty(),
        quantity = qty,
        promotionAmount = promotionAmount,
        groups = options,
        taxesPrice = taxes?.amount.orZero(),
        isPromo = isPromo,
        isRedeemable = points != 0,
        points = points,
        isCombo = combo,
        catalogProduct = this,
        isPromoApplied = false,
        productType = productType,
        promotions = promo
    )
}

fun OptionGroup.toCartItemGroup(
    isPromo: Boolean,
    originalOptionsGroup: OptionGroup? = null,
): CartItemGroup? {
    // Each option is paired with the option of the same id in the baseline group, if there is one.
    val options = options.mapNotNull { opt ->
        opt.toCartItemOption(
            optionGroupType = type,
            isPromo = isPromo,
            option = originalOptionsGroup?.options.orEmpty().find { it.id == opt.id },
        )
    }
    // Returning null lets callers drop the group through mapNotNull.
    if (options.isEmpty()) {
        return null
    }
    return CartItemGroup(
        id = id,
        parents = parents,
        options = options,
        name = title.orEmpty(),
    )
}

fun Option.toCartItemOption(
    optionGroupType: OptionGroupType,
    isPromo: Boolean,
    option: Option?,
): CartItemOption? {
    // A Choice option with zero quantity is unselected and is dropped. Options of other group
    // types are kept even at zero.
    if (qty == 0 && optionGroupType == OptionGroupType.Choice) {
        return null
    }
    // Only the quantity above the baseline is charged, and it never goes below zero. For example,
    // qty 3 against a baseline of 1 at price 50 gives 2 × 50 = 100. With no baseline the full
    // quantity is charged.
    val additionalQty = max(0, qty - option?.qty.orZero()).toLong()
    val subtotalOptionPrice = additionalQty * price?.amount.orZero()
    // Tax uses the same extra quantity as the price.
    val optionTax = max(0, qty - option?.qty.orZero()).toLong() * taxes?.amount.orZero()
    // Promo items keep the selected quantity but their price and taxes become zero. Nested groups
    // recurse against the nested groups of the baseline option.
    return CartItemOption(
        id = id,
        parents = parents,
        quantity = qty,
        price = if (isPromo) 0L else subtotalOptionPrice,
        taxes = if (isPromo) 0L else optionTax,
        name = name.orEmpty(),
        optionsGroups = optionGroups.mapNotNull { optGroup ->
            optGroup.toCartItemGroup(
                isPromo,
                option?.optionGroups.orEmpty().find { it.id == optGroup.id }
            )
        }
    )
}
