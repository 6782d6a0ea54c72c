/*
 * Pairs a size value with its string code.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class ProductSize(
    val id: ProductSizeId,
    val code: String,
)
