/*
 * Product-detail entry pairing a group title with its list of options.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

data class OptionGroupItem(
    override val id: String,
    val title: String,
    val options: List<OptionItem>,
) : ProductDetailItem
