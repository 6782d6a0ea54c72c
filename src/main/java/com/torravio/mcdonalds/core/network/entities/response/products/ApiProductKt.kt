/*
 * Converts product, category and combo response objects into domain entities, under the fixed JVM
 * class name ApiProductKt for Java callers. Each mapping copies fields one to one and replaces
 * null in just two places: missing siblings become an empty list and a missing category
 * description becomes an empty string. toCombo builds on toProduct, so any change to product
 * mapping also changes combo items.
 */
@file:JvmName("ApiProductKt")

package com.torravio.mcdonalds.core.network.entities.response.products

import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.core.domain.entities.products.Product

/**
 * Every field passes through unchanged except siblings, where null becomes emptyList(), so a
 * product with no siblings and one sent with an empty list map alike.
 */
internal fun ApiProduct.toProduct(): Product {
    return Product(
        id = this.id,
        category = this.category,
        name = this.name,
        description = this.description,
        weight = this.weight,
        calories = this.calories,
        caloriesPercentage = this.caloriesPercentage,
        proteins = this.proteins,
        proteinsPercentage = this.proteinsPercentage,
        carbohydrates = this.carbohydrates,
        carbohydratesPercentage = this.carbohydratesPercentage,
        lipids = this.lipids,
        lipidsPercentage = this.lipidsPercentage,
        sodium =this.sodium,
        sodiumPercentage = this.sodiumPercentage,
        image = this.image,
        urlPdf = this.urlPdf,
        country = this.country,
        hideExtraInfo = this.hideExtraInfo,
        subcategoryName = this.subcategoryName,
        subcategoryDescription = this.subcategoryDescription,
        subcategoryImage = this.subcategoryImage,
        siblings = this.siblings ?: emptyList()
    )
}

/**
 * A null description becomes "", while all other category fields are copied untouched.
 */
internal fun ApiCategory.toCategory(): Category {
    return Category(
        id = this.id,
        name = this.name,
        description = this.description ?: "",
        image = this.image,
        country = this.country,
        layout = this.layout,
        combo = this.combo,
        infoLink = this.infoLink,
        infoDescription = this.infoDescription
    )
}


/**
 * Each item goes through toProduct in its original order; an empty items list yields a combo with
 * no items.
 */
internal fun ApiCombo.toCombo(): Combo {
    return Combo(
        items = this.items.map(ApiProduct::toProduct)
    )
}
