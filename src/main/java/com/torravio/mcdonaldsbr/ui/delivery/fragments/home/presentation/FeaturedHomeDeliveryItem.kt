/*
 * A HomeDeliveryItem that groups a titled list of product items under an id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

class FeaturedHomeDeliveryItem(
    override val id: String,
    val title: String,
    val items: List<ProductHomeDeliveryItem>
) : HomeDeliveryItem()
