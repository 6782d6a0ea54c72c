/*
 * Holds a reduced product view of name, description, image and optional promo, all nullable and
 * compared by value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.PromoProductItem

data class ProductLiteItem(
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val promo: PromoProductItem?
)
