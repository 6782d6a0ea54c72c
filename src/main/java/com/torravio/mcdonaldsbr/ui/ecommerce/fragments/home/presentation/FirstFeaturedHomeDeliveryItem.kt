/*
 * Featured product row; it passes the constant 4, its title and its items to
 * FeaturedHomeDeliveryItem.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

data class FirstFeaturedHomeDeliveryItem(
    override val id: String,
    override val title: String,
    override val items: List<ProductHomeDeliveryItem>
) : FeaturedHomeDeliveryItem(
    4,
    title,
    items,
)
