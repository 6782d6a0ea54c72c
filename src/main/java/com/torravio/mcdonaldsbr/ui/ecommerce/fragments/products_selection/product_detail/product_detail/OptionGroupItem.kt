/*
 * Screen item for one option group: a title and the option rows shown under it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

data class OptionGroupItem(
    override val id: String,
    val title: String,
    val options: List<OptionItemProduct>
) : ProductDetailItem
