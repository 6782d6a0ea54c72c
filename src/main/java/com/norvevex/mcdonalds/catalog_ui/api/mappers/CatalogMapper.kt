/*
 * Converts catalog API models into domain models, replacing nulls with zeros, empty strings, false
 * or empty lists. Product and option mapping recurse: a product keeps only option groups whose min
 * and max are not both 0, each group keeps only available options with an identifier, and each
 * option may hold further groups. Parent identifiers pile up along that recursion, so every group
 * and option records its path. Prices are formatted through formatCurrency with the optional
 * CurrencyConfig.
 */
package com.norvevex.mcdonalds.catalog_ui.api.mappers

import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod
import com.norvevex.mcdonalds.catalog_domain.model.Tax
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiOption
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiOptionGroup
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiOptionGroupType
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiPrice
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProduct
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductOrderPickingMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

/**
 * Without limitProductOrder, maxQuantity becomes Int.MAX_VALUE. priceInCents comes from price's
 * amount, so a missing price still yields a Price with amount 0.
 */
fun ApiProduct.toDomain(
    configuration: CurrencyConfig?,
    categoryId: String?,
    categoryName: String?,
    limitProductOrder: Int?,
) = Product(
    id = this.id.orEmpty(),
    identifier = this.identifier,
    name = this.name,
    description = this.description,
    imageUrl = this.imageUrl,
    originalPrice = this.originalPrice?.toDomain(config = configuration),
    price = this.price?.toDomain(config = configuration),
    unifiedPrice = this.unifiedPrice?.toDomain(config = configuration),
    priceInCents = this.price?.amount.orZero().toPrice(configuration),
    isCombo = this.combo,
    optionsGroups = this.optionsGroups?.filterValidGroups()?.map {
        // Top-level groups start with an empty parent path.
        it.toDomain(parents = emptyList(), configuration = configuration)
    } ?: emptyList(),
    maxQuantity = limitProductOrder ?: Int.MAX_VALUE,
    categoryId = categoryId,
    categoryName = categoryName,
    permittedAreas = this.permittedAreas?.mapNotNull {
        // Null entries are dropped, but a null permittedAreas list stays null.
        it?.toProductOrderPickingMethod()
    },
    advanceSaleDates = advanceSaleDates?.toAdvanceSalesDatesDomain(),
    isPromo = this.isPromo.orFalse(),
    promotionAmount = this.pricePromotion?.discountAmount.orZero(),
    points = this.points.orZero(),
    loyaltyImg = this.loyaltyImg.orEmpty(),
    active = this.active.orFalse(),
    isRedeemable = this.isRedeemable.orFalse(),
)

/**
 * A null amount becomes 0 in both the raw and the formatted value; a Tax is built only when the
 * API sends one.
 */
fun ApiPrice.toDomain(config: CurrencyConfig?) = Price(
    amount = this.amount.orZero(),
    priceWithFormat = formatCurrency(price = this.amount.orZero(), configuration = config),
    tax = this.tax?.let {
        Tax(
            id = it.id,
            rule = it.rule, type = it.type,
        )
    }
)

/**
 * Builds a Price from a raw amount and passes no tax argument.
 */
fun Long.toPrice(config: CurrencyConfig?) =
    Price(
        amount = this,
        priceWithFormat = formatCurrency(
            price = this,
            configuration = config
        )
    )

/**
 * The group's id gets the parents list, not its own identifier, and its options get parents plus
 * this identifier. Missing min or max become 0. hide is true if any option in the unfiltered list
 * has hide set, and null when options is null.
 */
fun ApiOptionGroup.toDomain(parents: List<String>, configuration: CurrencyConfig?) =
    OptionGroup(
        identifier = this.identifier ?: "",
        id = parents,
        type = this.type.toDomain(),
        title = this.title,
        min = this.min ?: 0,
        max = this.max ?: 0,
        options = this.options?.filterValidOptions()?.mapNotNull {
            // Null options are skipped, and a group with no identifier appends an empty string to
            // the path.
            it?.toDomain(parents = parents + (this.identifier ?: ""), configuration = configuration)
        } ?: emptyList(),
        hide = this.options?.any { it.hide == true },
    )

/**
 * The receiver is nullable, so null or any value not listed maps to Unknown.
 */
fun ApiOptionGroupType?.toDomain() =
    when (this) {
        ApiOptionGroupType.Choice -> OptionGroupType.Choice
        ApiOptionGroupType.CanAdd -> OptionGroupType.CanAdd
        ApiOptionGroupType.Component -> OptionGroupType.Component
        ApiOptionGroupType.Combo -> OptionGroupType.Combo
        ApiOptionGroupType.Suggestive -> OptionGroupType.Suggestive
        else -> OptionGroupType.Unknown
    }

private fun List<ApiOptionGroup>.filterValidGroups() = this.filter {
    !(it.min == 0 && it.max == 0)
}

// Keeps only available options that have a non-empty identifier
private fun List<ApiOption>.filterValidOptions() = this.filter {
    (it?.available ?: false) && (it?.identifier ?: "").isNotEmpty()
}

/**
 * Nested groups extend the path with this option's identifier. For example, top group T holds
 * option O with parents [T], O's group G gets id [T, O], and G's options get parents [T, O, G].
 */
fun ApiOption.toDomain(
    parents: List<String>,
    configuration: CurrencyConfig?,
): Option =
    Option(
        id = this.identifier ?: "",
        parents = parents,
        name = this.name,
        type = toOptionType(),
        qty = this.qty ?: 0,
        available = this.available ?: false,
        originalPrice = this.originalPrice?.toDomain(config = configuration),
        price = this.price?.toDomain(config = configuration),
        priceInCents = this.price?.amount.orZero().toPrice(config = configuration),
        optionsGroups = this.optionsGroups?.filterValidGroups()?.map {
            it.toDomain(
                parents = parents + (this.identifier ?: ""),
                configuration = configuration,
            )
        } ?: emptyList(),
        imageUrl = this.imageUrl,
        max = this.max,
        min = this.min,
        hide = this.hide,
    )

/**
 * Only min exactly 0 with max exactly 1 is Selectable. min 0 with max 3 gives Quantity(0, 3), and
 * null min with max 1 gives Quantity(0, 1), because null is not 0.
 */
private fun ApiOption.toOptionType(): OptionType {
    return if (this.min == 0 && this.max == 1) {
        OptionType.Selectable
    } else {
        OptionType.Quantity(
            min = this.min ?: 0,
            max = this.max ?: 0,
        )
    }
}

/**
 * Dates are copied as strings without parsing, and a missing one becomes empty.
 */
fun ApiAdvanceSaleDates.toAdvanceSalesDatesDomain() = AdvanceSaleDates(
    dateFrom = this.dateFrom ?: "",
    dateTo = this.dateTo ?: "",
    text = this.text ?: "",
)

/**
 * The when has no else branch, so it must cover every ApiProductOrderPickingMethod value, and a
 * new value will not compile until it is mapped here.
 */
fun ApiProductOrderPickingMethod.toProductOrderPickingMethod(): ProductOrderPickingMethod =
    when (this) {
        ApiProductOrderPickingMethod.Parking -> {
            ProductOrderPickingMethod.Parking
        }

        ApiProductOrderPickingMethod.Table -> {
            ProductOrderPickingMethod.Table
        }

        ApiProductOrderPickingMethod.Restaurant -> {
            ProductOrderPickingMethod.Restaurant
        }

        ApiProductOrderPickingMethod.McAuto -> {
            ProductOrderPickingMethod.McAuto
        }
    }
