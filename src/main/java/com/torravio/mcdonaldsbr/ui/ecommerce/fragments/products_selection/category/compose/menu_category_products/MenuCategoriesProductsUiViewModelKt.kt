/*
 * Declares the default value for UiState.postScrollIndexItem in MenuCategoriesProductsUiViewModel.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products

const val INITIAL_INDEX = -1
