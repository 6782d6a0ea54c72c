/*
 * Holds one product as the API returns it. Every field is nullable or has a default, so an object
 * can be built whatever subset of values is present. Nutrition amounts and percentages stay as
 * strings, and siblings already uses the domain Product type.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.products

import com.torravio.mcdonalds.domain.entities.products.Product

/**
 * Since all parameters have defaults, Kotlin also generates a no-argument constructor. A missing
 * hideExtraInfo reads as false.
 */
data class ApiProduct(
        val id: String? = null,
        val category: String? = null,
        val name: String? = null,
        val description: String? = null,
        val weight: String? = null,
        val calories: String? = null,
        val caloriesPercentage: String? = null,
        val proteins: String? = null,
        val proteinsPercentage: String? = null,
        val carbohydrates: String? = null,
        val carbohydratesPercentage: String? = null,
        val lipids: String? = null,
        val lipidsPercentage: String? = null,
        val sodium: String? = null,
        val sodiumPercentage: String? = null,
        val image: String? = null,
        val urlPdf: String? = null,
        val country: String? = null,
        val hideExtraInfo: Boolean = false,
        val subcategoryName: String? = null,
        val subcategoryDescription: String? = null,
        val subcategoryImage: String? = null,
        val siblings: List<Product>? = null
)
