/*
 * A category header whose position is its index among the displayed categories.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

data class CategorySection(
    val id: String,
    val title: String,
    val image: String? = null,
    val position: Int,
    val isSelected: Boolean = false
)
