/*
 * Featured product row; it passes the constant 9, its title and its items to
 * FeaturedHomeDeliveryItem.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

data class AboveFeaturedHomeDeliveryItem(
    override val id: String,
    override val title: String,
    override val items: List<ProductHomeDeliveryItem>
) : FeaturedHomeDeliveryItem(9, title, items)
