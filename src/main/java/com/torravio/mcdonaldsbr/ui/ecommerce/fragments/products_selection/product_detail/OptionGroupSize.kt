/*
 * Holds one selectable size of an option group: its ProductSizeId, display text, type, code, and a
 * selection flag that defaults to false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.catalog_domain.model.ProductSizeId

data class OptionGroupSize(
    val id : ProductSizeId,
    val text: String,
    val type: String,
    val code: String,
    val isSelected: Boolean = false,
)
