/*
 * Lightweight category holding an id, an optional title and its products.
 */
package com.torravio.domain.delivery

data class CategoryLite(
  val id: String,
  val title: String?,
  val products: List<ProductLite>
)
