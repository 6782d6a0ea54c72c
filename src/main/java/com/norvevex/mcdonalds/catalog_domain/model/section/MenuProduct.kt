/*
 * Describes one menu product, with nutrition amounts and percentages kept as nullable strings, so
 * no number parsing happens here.
 */
package com.norvevex.mcdonalds.catalog_domain.model.section

/**
 * hideExtraInfo is the only non-nullable field; siblings nests further products, and the generated
 * equals and hashCode recurse into that list.
 */
data class MenuProduct(
    val id: String?,
    val category: String?,
    val name: String?,
    val description: String?,
    val weight: String?,
    val calories: String?,
    val caloriesPercentage: String?,
    val proteins: String?,
    val proteinsPercentage: String?,
    val carbohydrates: String?,
    val carbohydratesPercentage: String?,
    val lipids: String?,
    val lipidsPercentage: String?,
    val sodium: String?,
    val sodiumPercentage: String?,
    val image: String?,
    val urlPdf: String?,
    val country: String?,
    val hideExtraInfo: Boolean,
    val subcategoryName: String?,
    val subcategoryDescription: String?,
    val subcategoryImage: String?,
    val siblings: List<MenuProduct>?
)
