package com.torravio.usecases.delivery.orders

import com.norvevex.mcdonalds.catalog_domain.model.Option
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroup
import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType
import com.norvevex.mcdonalds.catalog_domain.model.OptionType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.orders.OrderOption
import com.norvevex.mcdonalds.orders_domain.orders.OrderOptionGroup

/**
 * Builds a catalog option group from an ordered group, taking metadata from the matching catalog
 * group when one is given. Returns null when the order group has no options, so callers can drop
 * it.
 */
private fun OrderOptionGroup.toOptionGroup(optionGroup: OptionGroup?): OptionGroup? {
    val options = this.options.map { orderOption ->
        val option = optionGroup?.options?.firstOrNull { it.id == orderOption.id }
        orderOption.toOption(option)
    }

    return when (options.isEmpty()) {
        true -> null
        else -> OptionGroup(
            id = this.id,
            parents = optionGroup?.parents.orEmpty(),
            type = optionGroup?.type ?: OptionGroupType.Unknown,
            title = optionGroup?.title,
            min = optionGroup?.min.orZero(),
            max = optionGroup?.max.orZero(),
            options = options,
        )
    }
}

/**
 * Order data supplies only id, name and unit. The rest comes from the matching catalog option;
 * with no match, the option is unavailable and Selectable. isSelected is always false.
 */
private fun OrderOption.toOption(option: Option?): Option {
    // Nested groups are rebuilt recursively, and groups with no options are dropped.
    val nestedOptionGroups = optionsGroups.mapNotNull { optionGroup ->
        val nestedOptionGroup = option?.optionGroups?.firstOrNull { it.id == optionGroup.id }

        optionGroup.toOptionGroup(nestedOptionGroup)
    }

    return Option(
        id = this.id,
        parents = option?.parents.orEmpty(),
        name = this.name,
        type = option?.type ?: OptionType.Selectable,
        unit = this.unit,
        available = option?.available.orFalse(),
        originalPrice = option?.originalPrice,
        price = option?.price,
        taxes = option?.taxes,
        optionGroups = nestedOptionGroups,
        imageUrl = option?.imageUrl,
        isSelected = false,
    )
}
