/*
 * Converts API menu responses into catalog domain models by copying each field into the domain
 * constructor. The list versions map each element through the matching single-item converter, so
 * an empty list gives an empty list. Product conversion recurses into siblings, and combo
 * conversion reuses the product list converter for its items.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.mcdonaldsbr.model.api.middleware.products.ApiMenuCategory
import com.torravio.mcdonaldsbr.model.api.middleware.products.ApiMenuCombo
import com.torravio.mcdonaldsbr.model.api.middleware.products.ApiMenuProduct
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCombo
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct

fun List<ApiMenuCategory>.toCategories(): List<MenuCategory> {
    return this.map { it.toCategory() }
}

/**
 * Arguments are passed by position, so their order must match the MenuCategory constructor;
 * swapping two parameters of the same type would compile but mix up values.
 */
fun ApiMenuCategory.toCategory(): MenuCategory {
    return MenuCategory(
        id,
        name,
        description,
        image,
        country,
        layout,
        combo,
        infoLink,
        infoDescription
    )
}

fun List<ApiMenuProduct>.toProducts(): List<MenuProduct> {
    return this.map { ramenProduct -> ramenProduct.toProduct() }
}

/**
 * Arguments are positional, so the order must match the MenuProduct constructor. A null siblings
 * stays null, while a present list is converted recursively, as deep as the API nests it.
 */
fun ApiMenuProduct.toProduct(): MenuProduct = MenuProduct(
    id,
    category,
    name,
    description,
    weight,
    calories,
    caloriesPercentage,
    proteins,
    proteinsPercentage,
    carbohydrates,
    carbohydratesPercentage,
    lipids,
    lipidsPercentage,
    sodium,
    sodiumPercentage,
    image,
    urlPdf,
    country,
    hideExtraInfo,
    subcategoryName,
    subcategoryDescription,
    subcategoryImage,
    siblings?.toProducts(),
)

fun List<ApiMenuCombo>.toCombos(): List<MenuCombo> = this.map { ramenCombo -> ramenCombo.toCombos() }

/**
 * A combo carries only its items, so its conversion is the product list conversion applied to
 * those items.
 */
fun ApiMenuCombo.toCombos(): MenuCombo = MenuCombo(
    items.toProducts(),
)
