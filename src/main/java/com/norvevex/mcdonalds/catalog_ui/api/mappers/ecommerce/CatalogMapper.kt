/*
 * Converts the catalog API models for products, prices, option groups, options, sizes,
 * advance-sale dates and promotions into domain models, replacing missing values with empty
 * strings, zero or false. A ProductV2 yields two Products built from the same mapping, a view
 * product and a cart product, which differ only in the option filter passed down. That filter is
 * handed through ApiProduct, ApiOptionGroup and ApiOption conversions, which call each other to
 * rebuild the nested group/option tree. Along the way each node receives the list of ancestor
 * identifiers above it, and prices are formatted with the given currency configuration.
 */
package com.norvevex.mcdonalds.catalog_ui.api.mappers.ecommerce

import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod
import com.norvevex.mcdonalds.catalog_domain.model.ProductSize
import com.norvevex.mcdonalds.catalog_domain.model.ProductSizeId
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.catalog_domain.model.PromotionLite
import com.norvevex.mcdonalds.catalog_domain.model.Tax
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiAdvanceSaleDates
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiOption
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiOptionChoiceGroup
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiOptionGroup
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiOptionGroupType
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiPrice
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProduct
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductOrderPickingMethod
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductSize
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductSizeId
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductType
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiProductV2
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiPromotionLite
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.torravio.core.extensions.safeLet
import com.norvevex.mcdonalds.core_ui.datasource_imp.mappers.toDomain
import com.norvevex.mcdonalds.core_ui.utils.isCurrentDayBetweenRangeOfDates

/**
 * The view product keeps every available option, while the cart product also drops options without
 * an identifier; either side stays null when its API part is absent.
 */
fun ApiProductV2.toDomain(configuration: CurrencyConfig?, categoryId: String?, categoryName: String?, limitProductOrder: Int?): ProductV2 {
    return ProductV2(
        view = view?.toDomain(configuration, categoryId, categoryName, limitProductOrder, ::filterAvailableOptions),
        cart = cart?.toDomain(configuration, categoryId, categoryName, limitProductOrder, ::filterValidOptions)
    )
}

/**
 * The default filter is filterValidOptions, so callers outside ProductV2 get the cart rules.
 */
fun ApiProduct.toDomain(
    configuration: CurrencyConfig?,
    categoryId: String?,
    categoryName: String?,
    limitProductOrder: Int?,
    filterValidOptions: (List<ApiOption>) -> List<ApiOption> = ::filterValidOptions
): Product {
    // A missing order limit becomes Int.MAX_VALUE, so there is no cap. Taxes are a Price built
    // from the price amount, or zero when price is null. Top-level option groups start with an
    // empty parent list. Sizes whose conversion returns null are left out.
    return Product(
        id = this.id.orEmpty(),
        identifier = this.identifier,
        name = this.name,
        description = this.description,
        imageUrl = this.imageUrl,
        originalPrice = originalPrice?.toDomain(configuration),
        price = price?.toDomain(configuration),
        unifiedPrice = unifiedPrice?.toDomain(configuration),
        taxes = price?.amount.orZero().toPrice(configuration),
        combo = this.combo,
        optionsGroups = filterValidGroups(optionsGroups.orEmpty()).map { optionGroup ->
            optionGroup.toDomain(emptyList(), configuration, filterValidOptions)
        },
        maxQuantity = limitProductOrder ?: Int.MAX_VALUE,
        permittedAreas = permittedAreas?.mapNotNull { it?.toProductOrderPickingMethod() },
        advanceSaleDates = advanceSaleDates?.toAdvanceSalesDatesDomain(),
        isPromo = isPromo.orFalse(),
        promotionAmount = pricePromotion?.discountAmount.orZero(),
        points = points.orZero(),
        loyaltyImg = loyaltyImg.orEmpty(),
        active = this.active.orFalse(),
        isRedeemable = this.isRedeemable.orFalse(),
        sizes = sizes?.mapNotNull {
            it.toProductSize()
        }.orEmpty(),
        gPayPromo = this.gPayPromo.orFalse(),
        categoryId = categoryId,
        categoryName = categoryName,
        productType = productType.toProductType(),
        promo = promotions?.map { it.toDomain() }
    )
}

/**
 * A missing amount becomes 0 and is formatted as such. Tax is copied only when the API price
 * carries one.
 */
fun ApiPrice.toDomain(config: CurrencyConfig?) = Price(
    amount = amount.orZero(),
    formatted = amount.orZero().formatCurrency(config),
    tax = tax?.let { Tax(it.id, it.rule, it.type)}
)

/**
 * Builds a Price from a raw amount with only the amount and its formatted text. This is used for
 * the taxes fields.
 */
fun Long.toPrice(config: CurrencyConfig?) = Price(
    amount = this,
    formatted = this.formatCurrency(config)
)

/**
 * Groups pass parents plus their own identifier to each option, and options do the same for their
 * nested groups. For example, group G1 with no parents gives its options ["G1"], and option O1
 * gives its groups ["G1","O1"]. A null identifier is added as "" and then removed by the blank
 * filter in the child. isExpandableOption checks the unfiltered options, so a hidden option that
 * the filter later drops still counts. It is null when options is null.
 */
fun ApiOptionGroup.toDomain(parents: List<String>, configuration: CurrencyConfig?, filterValidOptions: (List<ApiOption>) -> List<ApiOption>): OptionGroup = OptionGroup(
    id = this.identifier.orEmpty(),
    parents = parents.filter { it.isNotBlank() },
    type = this.type.toDomain(),
    choiceGroup = this.choiceGroup.toDomain(),
    title = this.title,
    min = this.min.orZero(),
    max = this.max.orZero(),
    options = filterValidOptions(this.options.orEmpty())
        .mapNotNull {
            it?.toDomain(
                parents = parents + this.identifier.orEmpty(),
                configuration = configuration,
                filterValidOptions = filterValidOptions
            )
        },
    isExpandableOption =  this.options?.any { it.hide == true }
)

/**
 * The same filter is passed into the nested groups. Group filtering, option filtering and the
 * parent chain therefore apply at every depth of the tree.
 */
fun ApiOption.toDomain(parents: List<String>, configuration: CurrencyConfig?, filterValidOptions: (List<ApiOption>) -> List<ApiOption>): Option = Option(
    id = this.identifier.orEmpty(),
    parents = parents.filter { it.isNotBlank() },
    name = this.name,
    type = this@toDomain.toOptionType(),
    qty = this.qty.orZero(),
    available = this.available.orFalse(),
    originalPrice = originalPrice?.toDomain(configuration),
    price = price?.toDomain(configuration),
    taxes = price?.amount.orZero().toPrice(configuration),
    optionGroups = filterValidGroups(this.optionsGroups.orEmpty())
        .map {
            it.toDomain(
                parents = parents + (this.identifier.orEmpty()),
                configuration = configuration,
                filterValidOptions = filterValidOptions
            )
        },
    imageUrl = this.imageUrl,
    min = this.min,
    max = this.max,
    hide = this.hide.orFalse()
)

/**
 * The title and message each check the date range separately through their own helpers.
 */
fun ApiAdvanceSaleDates.toAdvanceSalesDatesDomain() = AdvanceSaleDates(
    dateFrom = dateFrom.orEmpty(),
    dateTo = dateTo.orEmpty(),
    title = this.toAdvanceSaleAlertTitle(),
    message = this.toAdvanceSaleAlertMessage(),
    textUrl = this.textUrl.orEmpty(),
    linkUrl = this.linkUrl.orEmpty()
)

fun ApiAdvanceSaleDates.toAdvanceSaleAlertTitle(): String {
    // Missing dates are passed as empty strings. How those are judged is left to
    // isCurrentDayBetweenRangeOfDates.
    val isInsideDateRange = isCurrentDayBetweenRangeOfDates(dateFrom.orEmpty(), dateTo.orEmpty())

    // Inside the range the in-date text is used. Outside it, before or after, the before-date text
    // is used. A missing text becomes "".
    return when {
        isInsideDateRange -> {
            titleInDate.orEmpty()
        }
        else -> {
            titleBeforeDate.orEmpty()
        }
    }
}

fun ApiAdvanceSaleDates.toAdvanceSaleAlertMessage(): String {
    // Uses the same range check as the title, so the title and message agree unless the day
    // changes between the two calls.
    val isInsideDateRange = isCurrentDayBetweenRangeOfDates(dateFrom.orEmpty(), dateTo.orEmpty())

    return when {
        isInsideDateRange -> {
            messageInDate.orEmpty()
        }
        else -> {
            messageBeforeDate.orEmpty()
        }
    }
}

/**
 * Only exactly min 0 and max 1 counts as Selectable. For example, min null and max 1 fails the
 * check because null is not 0, so it gives Quantity(0, 1).
 */
private fun ApiOption.toOptionType(): OptionType {
    return when {
        min == 0 && max == 1 -> {
            OptionType.Selectable
        }
        else -> {
            OptionType.Quantity(
                min = this.min.orZero(),
                max = this.max.orZero()
            )
        }
    }
}

// Groups that allow neither a minimum nor a maximum selection are dropped
private fun filterValidGroups(groups: List<ApiOptionGroup>): List<ApiOptionGroup> {
    // The check compares the nullable values directly. A group with min null and max 0 is
    // therefore kept.
    return groups.filterNot { it.min == 0 && it.max == 0 }
}

private fun filterValidOptions(options: List<ApiOption>): List<ApiOption> {
    // A null available flag counts as unavailable.
    return options.filter { option -> option.available.orFalse() && option.identifier.isNullOrEmpty().not() }
}

private fun filterAvailableOptions(options: List<ApiOption>): List<ApiOption> {
    // Options without an identifier are kept here and get the id "" in the domain model.
    return options.filter { option -> option.available.orFalse() }
}

/**
 * The receiver is nullable: a null group type, or any value not listed, maps to Unknown.
 */
fun ApiOptionGroupType?.toDomain(): OptionGroupType {
    return when(this) {
        ApiOptionGroupType.Choice -> {
            OptionGroupType.Choice
        }
        ApiOptionGroupType.CanAdd -> {
            OptionGroupType.CanAdd
        }
        ApiOptionGroupType.Component -> {
            OptionGroupType.Component
        }
        ApiOptionGroupType.Combo -> {
            OptionGroupType.Combo
        }
        ApiOptionGroupType.Condiments -> {
            OptionGroupType.Condiments
        }
        else -> {
            OptionGroupType.Unknown
        }
    }
}

fun ApiProductOrderPickingMethod.toProductOrderPickingMethod(): ProductOrderPickingMethod {
    // There is no else branch, so this when must cover every ApiProductOrderPickingMethod value to
    // compile. A new API value needs a new branch here.
    return when (this) {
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
}

fun ApiOptionChoiceGroup?.toDomain(): OptionChoiceGroup {
    // A null choice group, or any unlisted value, maps to Unknown.
    return when(this) {
        ApiOptionChoiceGroup.Bonus -> {
            OptionChoiceGroup.Bonus
        }
        ApiOptionChoiceGroup.Dessert -> {
            OptionChoiceGroup.Dessert
        }
        ApiOptionChoiceGroup.Dressing -> {
            OptionChoiceGroup.Dressing
        }
        ApiOptionChoiceGroup.Drink -> {
            OptionChoiceGroup.Drink
        }
        ApiOptionChoiceGroup.Main -> {
            OptionChoiceGroup.Main
        }
        ApiOptionChoiceGroup.Sauce -> {
            OptionChoiceGroup.Sauce
        }
        ApiOptionChoiceGroup.SideToy -> {
            OptionChoiceGroup.SideToy
        }
        ApiOptionChoiceGroup.Combo -> {
            OptionChoiceGroup.Combo
        }
        ApiOptionChoiceGroup.Side -> {
            OptionChoiceGroup.Side
        }
        else -> {
            OptionChoiceGroup.Unknown
        }
    }
}

private fun ApiProductSize.toProductSize(): ProductSize? = safeLet(id, code?.takeIf { it.isNotBlank() }) { id, code ->
    val sizeId = when (id) {
        ApiProductSizeId.None -> ProductSizeId.None
        ApiProductSizeId.Small -> ProductSizeId.Small
        ApiProductSizeId.Medium -> ProductSizeId.Medium
        ApiProductSizeId.Large -> ProductSizeId.Large
    }

    ProductSize(
        id = sizeId,
        code = code
    )
}


/**
 * A missing product type is treated as REGULAR.
 */
fun ApiProductType?.toProductType(): ProductType =
    when (this) {
        ApiProductType.CROSS_SELLING -> {
            ProductType.CROSS_SELLING
        }
        null -> {
            ProductType.REGULAR
        }
    }

/**
 * A missing id becomes "" and a missing amount becomes zero. The type stays null when absent.
 */
fun ApiPromotionLite.toDomain(): PromotionLite {
    return PromotionLite(
        id = this.id.orEmpty(),
        type = this.type?.toDomain(),
        amount = this.amount.orZero()
    )

}
