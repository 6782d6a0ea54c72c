package com.torravio.mcdonaldsbr.ui.loyalty.home

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryMenuUI

/** The awards catalog's tier tabs, and the tab that the list scrolls to first. */
data class LoyaltyCatalogConfiguration(
    val categories: List<CategoryMenuUI> = emptyList(),
    val scrollIndex: Int = 0,
)
