/*
 * Holds a brand's code, name and image URL, all of them nullable.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

data class BrandItem(
    val code: String?,
    val name: String?,
    val urlImage: String?,
)
