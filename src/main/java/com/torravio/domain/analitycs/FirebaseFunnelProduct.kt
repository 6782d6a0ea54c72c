package com.torravio.domain.analitycs

/**
 * Quantity is optional and null when unknown; price is a Double per unit.
 */
data class FirebaseFunnelProduct(
  val id: String, // Product ID
  val name: String, // Product Name
  val price: Double, // Price
  val categoryName: String, // Category Name
  val qty: Int? = null // Product quantity
)
