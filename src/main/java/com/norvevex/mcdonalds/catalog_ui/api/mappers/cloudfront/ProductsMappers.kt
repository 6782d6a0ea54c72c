/*
 * Converts the CloudFront menu response models for categories, products and combos into domain
 * models by copying each field across one to one. Each list mapper applies the single-item mapper
 * to every element in order. Combos are built by sending their item products through the same
 * product mapper.
 */
package com.norvevex.mcdonalds.catalog_ui.api.mappers.cloudfront

import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront.ApiMenuCategory
import com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront.ApiMenuCombo
import com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront.ApiMenuProduct

fun List<ApiMenuCategory>.toCategories(): List<MenuCategory> =
    map { it.toCategory() }

fun ApiMenuCategory.toCategory(): MenuCategory {
    return MenuCategory(
        id = this.id,
        name = this.name,
        description = this.description,
        image = this.image,
        country = this.country,
        layout = this.layout,
        combo = this.combo,
        infoLink = this.infoLink,
        infoDescription = this.infoDescription
    )
}

fun List<ApiMenuProduct>.toProducts(): List<MenuProduct> =
    map { it.toProduct() }

/**
 * Siblings are mapped recursively through toProducts, so a sibling's own siblings are converted
 * too. A null siblings list stays null instead of becoming empty.
 */
fun ApiMenuProduct.toProduct(): MenuProduct {
    return MenuProduct(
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
        sodium = this.sodium,
        sodiumPercentage = this.sodiumPercentage,
        image = this.image,
        urlPdf = this.urlPdf,
        country = this.country,
        hideExtraInfo = this.hideExtraInfo,
        subcategoryName = this.subcategoryName,
        subcategoryDescription = this.subcategoryDescription,
        subcategoryImage = this.subcategoryImage,
        siblings = this.siblings?.toProducts()
    )
}

/**
 * Each element goes through the single-combo overload of the same name, which Kotlin picks by its
 * receiver type.
 */
fun List<ApiMenuCombo>.toCombos(): List<MenuCombo> =
    map { it.toCombos() }

/**
 * Only items is read from the combo, and those items are mapped as products.
 */
fun ApiMenuCombo.toCombos(): MenuCombo {
    return MenuCombo(items.toProducts())
}
