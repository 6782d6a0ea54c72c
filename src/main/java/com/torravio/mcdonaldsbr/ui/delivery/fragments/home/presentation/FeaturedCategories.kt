/*
 * Wraps an optional list of featured categories, which is null by default.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.Category

data class FeaturedCategories(
    val featured: List<Category>? = null
)
