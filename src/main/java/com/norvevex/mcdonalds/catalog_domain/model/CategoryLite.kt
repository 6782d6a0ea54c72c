/*
 * Groups a list of ProductLite entries under a category id, with an active flag.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class CategoryLite(
    val id: String,
    val title: String?,
    val image: String?,
    val products: List<ProductLite>,
    val active: Boolean,
    val area: String?,
    val idRfm: String?
)
