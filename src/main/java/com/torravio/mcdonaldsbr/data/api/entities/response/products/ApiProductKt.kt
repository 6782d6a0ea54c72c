/*
 * Maps API response entities to domain entities. toCombo maps each combo item through toProduct,
 * so products and combos share one mapping.
 */
@file:JvmName("ApiProductKt")

package com.torravio.mcdonaldsbr.data.api.entities.response.products

import com.torravio.mcdonalds.domain.entities.products.Category
import com.torravio.mcdonalds.domain.entities.products.Combo
import com.torravio.mcdonalds.domain.entities.products.Product

fun ApiProduct.toProduct(): Product {

    // Arguments are positional, so their order must match Product's constructor. A null siblings
    // becomes an empty list; every other null passes through unchanged.
    return Product(this.id, this.category, this.name, this.description, this.weight, this.calories,
            this.caloriesPercentage, this.proteins, this.proteinsPercentage, this.carbohydrates,
            this.carbohydratesPercentage, this.lipids, this.lipidsPercentage, this.sodium,
            this.sodiumPercentage, this.image, this.urlPdf, this.country, this.hideExtraInfo,
            this.subcategoryName, this.subcategoryDescription, this.subcategoryImage,
            this.siblings ?: emptyList<Product>())
}


fun ApiCategory.toCategory(): Category {
    return Category(
            this.id,
            this.name,
            this.description ?: "",
            this.image,
            this.country,
            this.layout,
            this.combo)
}


fun ApiCombo.toCombo(): Combo {
    // Item order is kept, and empty items give an empty combo.
    return Combo(items.map { it.toProduct() })
}
