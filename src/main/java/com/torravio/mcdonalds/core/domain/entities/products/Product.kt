/*
 * Holds one product's catalogue data: nullable text fields, nutrient amounts paired with
 * percentage strings, and a non-null list of sibling products.
 */
package com.torravio.mcdonalds.core.domain.entities.products

/**
 * Nutrient values stay unparsed strings, and the generated equals and hashCode include siblings,
 * so comparisons walk the whole nested list.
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
