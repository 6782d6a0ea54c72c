package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData

/** The row of loyalty awards of the home; a blank [title] shows the default one. */
data class LoyaltyProductListHomeDeliveryItem(
    val title: String,
    val items: List<LoyaltyAwardData>,
    override val id: String = LoyaltyProductsHomeDeliveryId
) : HomeDeliveryItem()
