/*
 * A header row in the customization list that shows a group's title.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

data class OptionGroupTitleItem(
	override val id: String,
	val title: String,
) : ProductCustomizeItem
