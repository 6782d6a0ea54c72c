/*
 * Domain category that groups a list of products under an id and an optional title.
 */
package com.torravio.domain.delivery

data class Category(
    val id: String,
    val title: String?,
    val products: List<Product>
)
