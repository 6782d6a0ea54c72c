package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/** A titled carousel of products of the home (first featured, recommended, above featured). */
abstract class FeaturedHomeDeliveryItem(
    positionPriority: Int,
    open val title: String,
    open val items: List<ProductHomeDeliveryItem>
) : HomeDeliveryItem(positionPriority)
