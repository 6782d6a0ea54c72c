/*
 * Customize-list entry carrying only an identifier and a group title.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

data class OptionGroupTitleItem(
    override val id: String,
    val title: String,
) : ProductCustomizeItem
