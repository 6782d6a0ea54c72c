/*
 * Carries the header texts; a null message hides the subtitle.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.favourite_fragment

data class HeaderFavoriteProductsConfiguration(
    val title: String,
    val message: String?
)
