/*
 * Featured product row; it passes the constant 8, its title and its items to
 * FeaturedHomeDeliveryItem.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

data class RecommendedHomeDeliveryItem(
    override val id: String,
    override val title: String,
    override val items: List<ProductHomeDeliveryItem>
) : FeaturedHomeDeliveryItem(8, title, items)
