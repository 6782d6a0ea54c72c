/*
 * Helpers that classify option groups and detect whether any option in a list has been chosen.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/**
 * A group is mandatory only when exactly one choice is required, with min and max both 1.
 */
val OptionGroupCustomization.areMandatoryOptions: Boolean
    get() = min == 1 && max == 1


/**
 * A QuantityOption counts only when raised above its original quantity: original 1 and quantity 2
 * gives true, while lowering it to 0 does not count.
 */
fun List<OptionalOptionItem>.anyOptionGroupSelected(): Boolean {
    return any { option ->
        when (option) {
            is OptionCustomizationItem -> option.isSelected
            is QuantityOption -> option.quantity > option.originalQty
            is SelectableMandatoryOption -> option.isSelected
            is SelectableOption -> option.isSelected
        }
    }
}
