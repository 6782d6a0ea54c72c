/*
 * Converts the catalog's domain models to their Parcel counterparts and back: products, product
 * lites, options, option groups, prices, taxes, sizes, promotions and advance sale dates. Most
 * converters copy field by field and map nested lists element by element, so a product's whole
 * option tree is rebuilt in one call. Product and option conversion also sets up quantity state,
 * which update later changes by matching an option's idHierarchy. Each conversion and update
 * returns new objects and does not touch its input.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductSize
import com.norvevex.mcdonalds.catalog_domain.model.PromotionLite
import com.norvevex.mcdonalds.catalog_domain.model.Tax
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse

/**
 * A group counts as mandatory only when exactly one option must be chosen: min=1, max=1 gives
 * true, while min=0, max=1 or min=1, max=2 gives false.
 */
fun ParcelOptionGroup.isMandatoryOptionGroup() = min == 1 && max == 1

/**
 * Quantity keeps its min and max bounds when it crosses over. Selectable maps to the single parcel
 * Selectable value, with no data.
 */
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
        OptionGroupType.Condiments -> ParcelOptionGroupType.Condiments
        OptionGroupType.Unknown -> ParcelOptionGroupType.Unknown
    }

fun ParcelOptionGroupType.toDomain(): OptionGroupType =
    when (this) {
        ParcelOptionGroupType.Choice -> OptionGroupType.Choice
        ParcelOptionGroupType.CanAdd -> OptionGroupType.CanAdd
        ParcelOptionGroupType.Component -> OptionGroupType.Component
        ParcelOptionGroupType.Combo -> OptionGroupType.Combo
        ParcelOptionGroupType.Condiments -> OptionGroupType.Condiments
        ParcelOptionGroupType.Unknown -> OptionGroupType.Unknown
    }


/**
 * A price without a tax keeps a null tax, and toPrice mirrors this on the way back.
 */
fun Price.toParcel(): ParcelPrice =
    ParcelPrice(
        amount = amount,
        formatted = formatted,
        tax = tax?.toParcel()
    )

fun Tax.toParcel(): ParcelTax =
    ParcelTax(
        id = id,
        rule = rule,
        type = type
    )

fun ParcelPrice.toPrice(): Price =
    Price(
        amount = amount,
        formatted = formatted,
        tax = tax?.toTax()
    )

fun ParcelTax.toTax(): Tax =
    Tax(
        id = id,
        rule = rule,
        type = type
    )

/**
 * originalQty and qty both start from the domain qty. update may later change qty, so originalQty
 * keeps the starting amount for comparison.
 */
fun Option.toParcel(): ParcelOption =
    ParcelOption(
        id = id,
        parents = parents,
        name = name,
        type = type.toParcel(),
        originalQty = qty,
        qty = qty,
        available = available,
        originalPrice = originalPrice?.toParcel(),
        price = price?.toParcel(),
        taxes = taxes?.toParcel(),
        optionGroups = optionGroups.map { it.toParcel() },
        imageUrl = imageUrl,
        hide = hide,
        max = max,
        min = min,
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
        choiceGroup = choiceGroup,
        isExpandableOption = isExpandableOption
    )

/**
 * Whatever the domain holds, a new parcel product always starts with qty 1 and no selectedSize.
 * Its option groups are converted recursively, through options down to their own nested groups.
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
        active = active,
        sizes = sizes.map { it.toParcelProductSize() },
        selectedSize = null,
        gPayPromo = gPayPromo,
        productType = productType,
        promo = promo?.map { it.toParcel() }
    )

/**
 * Points are kept only for redeemable products. takeIf gives null when isRedeemable is false, and
 * orElse then supplies 0. For example, isRedeemable=false with points=50 gives 0, and
 * isRedeemable=true gives 50.
 */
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
        points = points.takeIf { isRedeemable }.orElse { 0 }
    )

/**
 * orEmpty turns a null parcel identifier into a String for the domain. qty and selectedSize exist
 * only on the parcel side and are not passed back.
 */
fun ParcelProduct.toProduct(): Product =
    Product(
        id = id,
        identifier = identifier.orEmpty(),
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
        advanceSaleDates = advanceSaleDates?.toAdvanceSaleDates(),
        categoryId = categoryId,
        categoryName = categoryName,
        isPromo = isPromo,
        loyaltyImg = loyaltyImg,
        isRedeemable = isRedeemable,
        permittedAreas = permittedAreas,
        points = points,
        promotionAmount = promotionAmount,
        active = active,
        sizes = sizes.map { it.toProductSize() },
        gPayPromo = gPayPromo,
        productType = productType,
        promo = promo?.map { it.toDomain() }
    )

fun ParcelOptionGroup.toDomain(): OptionGroup =
    OptionGroup(
        id = id,
        parents = parents,
        type = type.toDomain(),
        title = title,
        min = min,
        max = max,
        options = options.map { it.toDomain() },
        choiceGroup = choiceGroup,
    )

/**
 * Only the current qty goes back to the domain, and originalQty is dropped.
 */
fun ParcelOption.toDomain(): Option =
    Option(
        id = id,
        name = name,
        parents = parents,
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
        hide = hide,
    )

/**
 * Returns a copy in which the option matching idHierarchy has the new qty. The receiver's option
 * groups are left unchanged.
 */
fun ParcelProduct.update(idHierarchy: List<String>, qty: Int): ParcelProduct =
    copy(
        optionsGroups = optionsGroups.update(idHierarchy, qty)
    )

// Sets qty on the option whose id hierarchy matches, searching nested option groups recursively.
private fun List<ParcelOptionGroup>.update(idHierarchy: List<String>, qty: Int): List<ParcelOptionGroup> {
    // An empty list ends the recursion at options that have no nested groups.
    if (isEmpty()) return this

    // Every group and option is rebuilt even when nothing matches, so a hierarchy that matches
    // nothing gives a tree equal to the input.
    return map { parcelOptionGroup ->
        val parcelOptions = parcelOptionGroup.options.map { parcelOption ->
            when {
                // Matching compares whole lists, element by element and in order. A match replaces
                // qty and does not descend into that option's children. For example, ["p","g","o"]
                // matches only an option whose idHierarchy is exactly that list. If several
                // options match, each one is updated.
                parcelOption.idHierarchy == idHierarchy -> parcelOption.copy(qty = qty)
                else -> parcelOption.copy(optionGroups = parcelOption.optionGroups.update(idHierarchy, qty))
            }
        }
        // The group is copied with its rebuilt options, so parents keep their identity fields and
        // only the options list changes.
        parcelOptionGroup.copy(options = parcelOptions)
    }
}

/**
 * A plain copy of the sale window and its text and link fields, with no validation of dateFrom and
 * dateTo.
 */
fun AdvanceSaleDates.toParcelAdvanceSaleDates(): ParcelAdvanceSaleDates =
    ParcelAdvanceSaleDates(
        dateFrom = dateFrom,
        dateTo = dateTo,
        title = title,
        message = message,
        textUrl = textUrl,
        linkUrl = linkUrl
    )

fun ParcelAdvanceSaleDates.toAdvanceSaleDates(): AdvanceSaleDates =
    AdvanceSaleDates(
        dateFrom = dateFrom,
        dateTo = dateTo,
        title = title,
        message = message,
        textUrl = textUrl,
        linkUrl = linkUrl
    )

/**
 * Only id and code make up a size, both ways.
 */
fun ParcelProductSize.toProductSize(): ProductSize =
    ProductSize(id = id, code = code)

fun ProductSize.toParcelProductSize(): ParcelProductSize =
    ParcelProductSize(id = id, code = code)

/**
 * id, type and amount are copied unchanged.
 */
fun PromotionLite.toParcel(): ParcelPromotionLite =
    ParcelPromotionLite(
        id = id,
        type = type,
        amount = amount
    )

fun ParcelPromotionLite.toDomain(): PromotionLite =
    PromotionLite(
        id = id,
        type = type,
        amount = amount
    )

fun ParcelPromotionLite.toProduct(): PromotionLite =
    PromotionLite(
        id = id,
        type = type,
        amount = amount
    )
