/*
 * A product detail list entry that groups titled options under one id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

data class OptionGroupItem(
    override val id: String,
    val title: String,
    val options: List<OptionItem>
) : ProductDetailItem
