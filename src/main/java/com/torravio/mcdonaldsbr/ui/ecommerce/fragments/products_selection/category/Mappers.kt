/*
 * Turns catalog domain categories and products into the category menu's UI models.
 * toCategoryMenuUi first drops dark products and any category left empty. It then numbers the
 * remaining categories in order and marks the one whose title equals initialSelection. Finally it
 * maps each category's products into rows, resolving price and promo text through the
 * StringsProvider.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.toPromoProductItem
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider

// From domain models to UI ones
fun List<ProductLite>.toCategoryProduct(stringProvider: StringsProvider): List<CategoryProduct> {
    return map { product ->
        CategoryProduct(
            id = product.id,
            name = product.name.orEmpty(),
            price = if (product.unifiedPrice != null) {
                // With a unified price, the amount is wrapped in the unified-price text, falling
                // back to the regular formatted price if the unified one has no formatted value.
                stringProvider(
                    R.string.ecommerce_unifiedprice_text,
                    product.unifiedPrice?.formatted ?: product.price?.formatted.orEmpty()
                )
            } else {
                product.price?.formatted.orEmpty()
            },
            imageUrl = product.imageUrl.orEmpty(),
            description = product.description.orEmpty(),
            promo = product.promotions?.toPromoProductItem(stringProvider)
        )
    }
}

fun List<CategoryLite>.filterDarkAndRemoveEmptyCategories(): List<CategoryLite> {
    // A category that had no products, or only dark ones, is removed entirely.
    return map { category ->
        category.copy(products = category.products.filter { !it.dark })
    }.filter { category -> category.products.isNotEmpty() }
}

fun List<CategoryLite>.toCategoryMenuUi(
    initialSelection: String? = null,
    stringProvider: StringsProvider
): List<CategoryMenuUI> {
    // Positions count from zero after filtering, so no gaps remain: if the second of three
    // categories is empty, the third gets position 1.
    return filterDarkAndRemoveEmptyCategories().mapIndexed { index, category ->
        val categorySection = CategorySection(
            id = category.id,
            title = category.title.orEmpty(),
            image = category.image.orEmpty(),
            position = index,
            isSelected = category.title == initialSelection
        )
        val categoryProducts = category.products.toCategoryProduct(stringProvider)
        CategoryMenuUI(
            section = categorySection,
            products = categoryProducts
        )
    }
}
