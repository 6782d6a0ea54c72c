/*
 * Converts catalog domain models to and from their Parcel counterparts, builds cart items from a
 * parcel product, and copies cart quantities back onto a parcel product. Product.toParcel records
 * each option's quantity as originalQty and sets the product quantity to 1. toCartItem then walks
 * the option tree through toCartItemGroup, preSelectGroups and toCartItemOption, charging only for
 * quantity above originalQty. update(cartItem) goes the other way, matching options by id
 * hierarchy. No state is shared: every function builds new objects or copies.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartItemGroup
import com.norvevex.mcdonalds.cart_domain.cart.CartItemOption
import com.norvevex.mcdonalds.cart_domain.extensions.optionsWithQuantity
import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.Tax
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.promotions_domain.promotion.PromoPrice

/**
 * True only for a group that requires exactly one choice; preSelectGroups uses this to decide
 * whether to pick a default option.
 */
val ParcelOptionGroup.isFirstLevel: Boolean
    get() = min == 1 && max == 1

fun OptionType.toParcel(): ParcelOptionType =
    when (this) {
        is OptionType.Selectable -> ParcelOptionType.Selectable
        is OptionType.Quantity -> ParcelOptionType.Quantity(min, max)
    }

fun ParcelOptionType.toDomain(): OptionType =
    when (this) {
        is ParcelOptionType.Selectable -> OptionType.Selectable
        is ParcelOptionType.Quantity -> OptionType.Quantity(min, max)
    }

fun OptionGroupType.toParcel(): ParcelOptionGroupType =
    when (this) {
        OptionGroupType.Choice -> ParcelOptionGroupType.Choice
        OptionGroupType.CanAdd -> ParcelOptionGroupType.CanAdd
        OptionGroupType.Component -> ParcelOptionGroupType.Component
        OptionGroupType.Combo -> ParcelOptionGroupType.Combo
        OptionGroupType.Suggestive -> ParcelOptionGroupType.Suggestive
        OptionGroupType.Unknown -> ParcelOptionGroupType.Unknown
    }

fun ParcelOptionGroupType.toDomain(): OptionGroupType =
    when (this) {
        ParcelOptionGroupType.Choice -> OptionGroupType.Choice
        ParcelOptionGroupType.CanAdd -> OptionGroupType.CanAdd
        ParcelOptionGroupType.Component -> OptionGroupType.Component
        ParcelOptionGroupType.Combo -> OptionGroupType.Combo
        ParcelOptionGroupType.Suggestive -> OptionGroupType.Suggestive
        ParcelOptionGroupType.Unknown -> OptionGroupType.Unknown
    }

fun Price.toParcel(): ParcelPrice =
    ParcelPrice(amount, formatted, tax?.toParcel())

fun Tax.toParcel(): ParcelTax =
    ParcelTax(id, rule, type)

fun ParcelPrice.toPrice(): Price =
    Price(amount, formatted, tax?.toTax())

fun ParcelTax.toTax(): Tax =
    Tax(id, rule, type)

/**
 * Only amount and formatted are carried over, so any tax on the parcel price is dropped.
 */
fun ParcelPrice.toPromoPrice(): PromoPrice =
    PromoPrice(amount, formatted)

fun ParcelFiscalDocuments.toFiscalDocument(): FiscalDocuments =
    FiscalDocuments(document, type, name, email)

fun ParcelAdvanceSaleDates.toAdvanceSaleDates(): AdvanceSaleDates =
    AdvanceSaleDates(dateFrom = dateFrom, dateTo = dateTo, text = text)

fun AdvanceSaleDates.toParcelAdvanceSaleDates(): ParcelAdvanceSaleDates =
    ParcelAdvanceSaleDates(dateFrom = dateFrom, dateTo = dateTo, text = text)

fun FiscalDocuments.toParcelFiscalDocument() =
    ParcelFiscalDocuments(document, type, name, email)

/**
 * originalQty is set from the same qty, so a fresh parcel option starts unchanged, and
 * toCartItemOption charges nothing for it until qty moves above this baseline.
 */
fun Option.toParcel(): ParcelOption =
    ParcelOption(
        id = id,
        parents = parents,
        name = name,
        type = type.toParcel(),
        qty = qty,
        originalQty = qty,
        available = available,
        originalPrice = originalPrice?.toParcel(),
        price = price?.toParcel(),
        taxes = taxes?.toParcel(),
        optionGroups = optionGroups.map { it.toParcel() },
        imageUrl = imageUrl,
        hide = hide,
        max = max,
        min = min
    )

fun OptionGroup.toParcel(): ParcelOptionGroup =
    ParcelOptionGroup(
        id = id,
        parents = parents,
        type = type.toParcel(),
        title = title,
        min = min,
        max = max,
        options = options.map { it.toParcel() },
        isExpandableOption = isExpandableOption
    )

/**
 * qty is always set to 1 here, regardless of the domain product, so a converted product starts as
 * a single unit.
 */
fun Product.toParcel(): ParcelProduct =
    ParcelProduct(
        id = id,
        identifier = identifier,
        name = name,
        description = description,
        imageUrl = imageUrl,
        originalPrice = originalPrice?.toParcel(),
        price = price?.toParcel(),
        unifiedPrice = unifiedPrice?.toParcel(),
        taxes = taxes?.toParcel(),
        combo = combo,
        optionsGroups = optionsGroups.map { it.toParcel() },
        qty = 1,
        maxQuantity = maxQuantity,
        categoryId = categoryId,
        categoryName = categoryName,
        permittedAreas = permittedAreas,
        advanceSaleDates = advanceSaleDates?.toParcelAdvanceSaleDates(),
        isPromo = isPromo,
        promotionAmount = promotionAmount,
        isRedeemable = isRedeemable,
        points = points,
        loyaltyImg = loyaltyImg,
        active = active
    )

fun ProductLite.toParcel(): ParcelProductLite =
    ParcelProductLite(
        id = id,
        identifier = identifier,
        name = name,
        description = description,
        imageUrl = imageUrl,
        originalPrice = originalPrice?.toParcel(),
        price = price?.toParcel(),
        unifiedPrice = unifiedPrice?.toParcel(),
        categoryId = categoryId,
        categoryName = categoryName,
        isRedeemable = isRedeemable,
        // Points only count for redeemable products
        points = (if (isRedeemable) points else null).orElse { 0 }
    )

/**
 * The cart item is priced from the option groups alone: groups with no cart options are dropped,
 * and the remaining groups' computePrice results are summed into the option price.
 */
fun ParcelProduct.toCartItem(
    cartItemId: String? = null,
    catalogProduct: ParcelProduct?
): CartItem {
    val groups = optionsGroups.mapNotNull { it.toCartItemGroup() }
    val price = groups.sumOf { it.computePrice() }

    // A new random id is generated when no cartItemId is given, and the catalog product, when
    // supplied, is stored in preference to converting this parcel product.
    return CartItem(
        cartItemId ?: randomId(),
        identifier ?: "",
        id,
        name ?: "",
        description ?: "",
        qty,
        groups,
        this.price?.amount.orZero(),
        price,
        categoryName,
        taxes?.amount.orZero(),
        isPromo,
        promotionAmount,
        isRedeemable,
        points,
        catalogProduct?.toProduct() ?: this.toProduct()
    )
}

/**
 * The parcel qty is not passed on, and a null identifier becomes an empty string.
 */
fun ParcelProduct.toProduct(): Product =
    Product(
        id = id,
        identifier = identifier ?: "",
        name = name,
        description = description,
        imageUrl = imageUrl,
        originalPrice = originalPrice?.toPrice(),
        price = price?.toPrice(),
        unifiedPrice = unifiedPrice?.toPrice(),
        taxes = taxes?.toPrice(),
        combo = combo,
        optionsGroups = optionsGroups.map { it.toDomain() },
        maxQuantity = maxQuantity,
        categoryId = categoryId,
        categoryName = categoryName,
        permittedAreas = permittedAreas,
        advanceSaleDates = advanceSaleDates?.toAdvanceSaleDates(),
        isPromo = isPromo,
        promotionAmount = promotionAmount,
        points = points,
        loyaltyImg = loyaltyImg,
        isRedeemable = isRedeemable,
        active = active
    )

fun ParcelOptionGroup.toDomain(): OptionGroup =
    OptionGroup(
        id = id,
        parents = parents,
        type = type.toDomain(),
        title = title,
        min = min,
        max = max,
        options = options.map { it.toDomain() }
    )

/**
 * originalQty has no place in the domain Option, so the baseline is lost when converting back.
 */
fun ParcelOption.toDomain(): Option =
    Option(
        id = id,
        parents = parents,
        name = name,
        type = type.toDomain(),
        qty = qty,
        available = available,
        originalPrice = originalPrice?.toPrice(),
        price = price?.toPrice(),
        taxes = taxes?.toPrice(),
        optionGroups = optionGroups.map { it.toDomain() },
        imageUrl = imageUrl,
        max = max,
        min = min,
        hide = hide
    )

/**
 * Pre-selection runs before conversion, so a required single-choice group with nothing chosen
 * still produces a cart option for its first entry.
 */
fun ParcelOptionGroup.toCartItemGroup(): CartItemGroup? {
    val options = preSelectGroups().mapNotNull { it.toCartItemOption(type) }
    // Returning null lets callers drop the group with mapNotNull, so groups without selections
    // never reach the cart.
    if (options.isEmpty()) return null

    return CartItemGroup(
        id = id,
        parents = parents,
        options = options
    )
}

/**
 * For example, options with qty [0, 0, 0] in a group with min = max = 1 become [1, 0, 0].
 * originalQty stays 0, so the picked option counts as one added unit and is priced. Groups that
 * already have a selection, or that are not single-choice, pass through unchanged.
 */
private fun ParcelOptionGroup.preSelectGroups(): List<ParcelOption> =
    if (options.any { it.qty >= 1 }.not() && isFirstLevel)
        options.mapIndexed { idx, option ->
            if (idx == 0)
                option.copy(qty = 1)
            else
                option
        }
    else {
        options
    }

/**
 * Returns null only for an unchanged option in a Choice group. In other group types, unchanged
 * options are still emitted, with zero price and tax.
 */
fun ParcelOption.toCartItemOption(optionGroupType: ParcelOptionGroupType): CartItemOption? {
    if (qty == originalQty && optionGroupType == ParcelOptionGroupType.Choice)
        return null

    // Price and tax cover only units added beyond originalQty, floored at 0. For example, qty 3
    // and originalQty 1 with unit amount 250 gives 2 × 250 = 500, and reducing below the baseline
    // costs 0 rather than a refund. Sub-options recurse through toCartItemGroup, so nested groups
    // get the same pre-selection and pruning.
    return CartItemOption(
        id = id,
        parents = parents,
        qty = qty,
        price = maxOf(
            0,
            (qty - originalQty)
        ) * price?.amount.orZero(),
        taxes = maxOf(
            0,
            (qty - originalQty)
        ) * taxes?.amount.orZero(),
        subOptions = optionGroups.mapNotNull { it.toCartItemGroup() }
    )
}

/**
 * The product quantity is taken from the cart item, and each (path, quantity) pair from the cart
 * groups is applied as an option baseline.
 */
fun ParcelProduct.update(cartItem: CartItem): ParcelProduct {
    val indexHierarchies = cartItem.groups.flatMap { it.optionsWithQuantity() }
    var result = this.copy(qty = cartItem.quantity)
    // Pairs are applied in reverse order, so when two pairs share a path, the one listed earlier
    // in the cart groups is applied last and wins.
    for ((path, quantity) in indexHierarchies.reversed()) {
        result = result.update(path, quantity)
    }

    return result
}

fun ParcelProduct.update(idHierarchy: List<String>, qty: Int): ParcelProduct =
    copy(optionsGroups = optionsGroups.update(idHierarchy, qty))

/**
 * Sets originalQty, not qty, on the option whose idHierarchy equals the given path. Every group
 * and option along the way is copied, even when nothing matches.
 */
private fun List<ParcelOptionGroup>.update(
    idHierarchy: List<String>,
    qty: Int
): List<ParcelOptionGroup> =
    if (isEmpty()) {
        // Empty nested group lists end the recursion.
        this
    } else {
        this.map {
            it.copy(
                options = it.options.map {
                    // Once an option matches, its own nested groups are not searched further.
                    if (it.idHierarchy == idHierarchy) {
                        it.copy(
                            originalQty = qty
                        )
                    } else {
                        // Non-matching options pass the search down into their nested groups, so a
                        // path can reach any depth of the option tree.
                        it.copy(
                            optionGroups = it.optionGroups.update(idHierarchy, qty)
                        )
                    }
                }
            )
        }
    }
