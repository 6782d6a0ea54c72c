/*
 * Holds one product category's data; only description and combo are non-nullable.
 */
package com.torravio.mcdonalds.core.domain.entities.products

data class Category(
    val id: String?,
    val name: String?,
    val description: String,
    val image: String?,
    val country: String?,
    val layout: String?,
    val combo: Boolean,
    val infoLink: String?,
    val infoDescription: String?
)
