/*
 * Groups the products that make up one combo, in list order.
 */
package com.torravio.mcdonalds.core.domain.entities.products

data class Combo(
    val items:List<Product>
)
