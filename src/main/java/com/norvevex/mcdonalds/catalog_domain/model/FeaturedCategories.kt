/*
 * Wraps a nullable CategoryLite list, which defaults to null when omitted.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class FeaturedCategories(
    val featured: List<CategoryLite>? = null
)
