/*
 * Builds a title suffix from the group's first selected mandatory option, for example ", Cheddar",
 * or an empty string when none is selected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

private val ItemTitle = { selectable: OptionGroupCustomization ->
    val selectedOption = selectable.options.filterIsInstance<SelectableMandatoryOption>()
        .firstOrNull { it.isSelected }
    selectedOption?.name?.let { ", $it" } ?: ""
}
