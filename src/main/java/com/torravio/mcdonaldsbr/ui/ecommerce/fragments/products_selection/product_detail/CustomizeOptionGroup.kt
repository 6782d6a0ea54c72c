/*
 * Carries the option groups under customization, with a flag for showing hidden items that
 * defaults to false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

data class CustomizeOptionGroup(
    val optionGroups: List<OptionGroupCustomization>?,
    val showHiddenItems: Boolean = false
)
