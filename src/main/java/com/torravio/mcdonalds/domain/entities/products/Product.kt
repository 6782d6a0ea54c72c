/*
 * Holds one product's details, with each nutrition amount and its percentage kept as a nullable
 * string, so any parsing or formatting happens wherever these values are read.
 */
package com.torravio.mcdonalds.domain.entities.products

/**
 * Each sibling is a full Product, so the generated equals, hashCode and toString cover the whole
 * nested sibling tree.
 */
data class Product(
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
    val siblings: List<Product>
)
