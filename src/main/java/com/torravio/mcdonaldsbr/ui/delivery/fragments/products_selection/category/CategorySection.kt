/*
 * Describes one category tab by its title and whether it is selected.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category

data class CategorySection(
    val title: String,
    val isSelected: Boolean = false
)
