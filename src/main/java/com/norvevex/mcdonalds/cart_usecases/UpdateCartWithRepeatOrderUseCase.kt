package com.norvevex.mcdonalds.cart_usecases

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionChoiceGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup

/**
 * Price sums product and option prices; null name and category become empty strings.
 */
fun CartItem.toFunnelProduct(): EcommerceFunnelProduct {
    return EcommerceFunnelProduct(
        sku = this.identifier,
        name = this.name ?: "",
        price = this.productPrice + this.optionsPrice,
        category = this.categoryName ?: "",
        quantity = this.quantity,
        pointsEarned = this.points?.toInt()?.takeIf { this.isRedeemable }.orZero(),
        isRedeemable = this.isRedeemable
    )
}

/**
 * The order supplies id, name and unit, the catalog option the rest; with no catalog match the
 * defaults apply and it is never selected.
 */
private fun OrderOption.toOption(option: Option?): Option {
    return Option(
        id = this.id,
        parents = option?.parents ?: listOf(),
        name = this.name,
        type = option?.type ?: OptionType.Selectable,
        unit = this.unit,
        available = option?.available.orFalse(),
        originalPrice = option?.originalPrice,
        price = option?.price,
        taxes = option?.taxes,
        optionGroups = this.optionsGroups.mapNotNull { orderOptionGroup ->
            val optionGroupBase = option
                ?.optionGroups
                ?.firstOrNull { it.id == orderOptionGroup.id }

            // Groups whose options are all empty are dropped by mapNotNull.
            orderOptionGroup.toOptionGroup(optionGroupBase)
        },
        imageUrl = option?.imageUrl,
        isSelected = false,
    )
}

/**
 * Nested options are matched to the catalog by id; unmatched ones fall back to defaults.
 */
private fun OrderOptionGroup.toOptionGroup(optionGroupBase: OptionGroup?): OptionGroup? {
    val options = this.options.map { orderOption ->
        orderOption.toOption(
            optionGroupBase?.options?.firstOrNull { option -> option.id == orderOption.id }
        )
    }
    // An empty group yields null so the caller drops it instead of keeping an empty group.
    return if (options.isNotEmpty()) {
        OptionGroup(
            id = this.id,
            parents = optionGroupBase?.parents ?: listOf(),
            type = optionGroupBase?.type.orElse { OptionGroupType.Unknown },
            choiceGroup = optionGroupBase?.choiceGroup.orElse { OptionChoiceGroup.Unknown },
            title = optionGroupBase?.title,
            quantityMin = optionGroupBase?.min.orZero(),
            quantityMax = optionGroupBase?.max.orZero(),
            options = options,
        )
    } else {
        null
    }
}
