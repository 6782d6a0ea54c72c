/*
 * Holds two optional Product values, one under view and one under cart.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class ProductV2(
    val view: Product?,
    val cart: Product?
)
