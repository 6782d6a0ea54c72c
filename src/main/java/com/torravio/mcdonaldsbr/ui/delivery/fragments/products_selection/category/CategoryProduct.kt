/*
 * Display-ready product row data, with the price kept as a preformatted string.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category

data class CategoryProduct(
    val id: String,
    val name: String,
    val price: String,
    val imageUrl: String
)
