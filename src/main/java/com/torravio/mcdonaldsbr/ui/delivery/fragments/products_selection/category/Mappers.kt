/*
 * Converts domain categories and products into the list models that the category screen renders.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category

import com.torravio.domain.delivery.Category
import com.torravio.domain.delivery.Product

/**
 * Categories with a null title are dropped, and every section whose title equals initialSelection
 * is marked selected, so a null selection marks none.
 */
fun List<Category>.toCategorySections(initialSelection: String? = null): List<CategorySection> =
    mapNotNull {
        it.title?.let { title ->
            CategorySection(
                title = title,
                isSelected = title == initialSelection
            )
        }
    }

/**
 * A null name, price or image becomes an empty string, and id is copied unchanged.
 */
fun List<Product>.toPresentation(): List<CategoryProduct> =
    map {
        CategoryProduct(
            id = it.id,
            name = it.name.orEmpty(),
            price = it.price?.formatted.orEmpty(),
            imageUrl = it.imageUrl.orEmpty()
        )
    }
