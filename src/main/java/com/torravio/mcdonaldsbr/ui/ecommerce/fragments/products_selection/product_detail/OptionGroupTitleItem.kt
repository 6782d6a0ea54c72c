/*
 * Title row that heads an option group in the product customization list.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

data class OptionGroupTitleItem(override val id: String, val title: String) : ProductCustomizeItem
