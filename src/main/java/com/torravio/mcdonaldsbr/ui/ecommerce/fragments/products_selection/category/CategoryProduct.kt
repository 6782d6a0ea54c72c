/*
 * A display-ready product row: the price arrives as formatted text, and promo is null when the
 * product has no promotions.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.PromoProductItem

data class CategoryProduct(
    val id: String,
    val name: String,
    val price: String,
    val imageUrl: String,
    val description: String,
    val promo: PromoProductItem?
)
