/*
 * Wraps a list of products as one combo; equality compares the items in list order.
 */
package com.torravio.mcdonalds.domain.entities.products

data class Combo (
    val items: List<Product>
)
