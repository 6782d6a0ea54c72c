package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * A product card of a home carousel. [price] and [originalPrice] are formatted; a unified price is
 * shown with its own wording and hides the original price.
 */
data class ProductHomeDeliveryItem(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: String,
    val originalPrice: String = "",
    val isUnifiedPrice: Boolean = false
)
