/*
 * Wraps an optional list of featured categories, null unless one is supplied.
 */
package com.torravio.domain.delivery

data class FeaturedCategories(
    val featured: List<CategoryLite>? = null
)
