package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

// UI models
data class CategoryMenuUI(
    val section: CategorySection,
    val products: List<CategoryProduct>
)
