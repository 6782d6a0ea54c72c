package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/** The home's button that opens the delivery hub. */
data class DeliveryHubButtonItem(
    override val id: String = DeliveryHubButtonHomeDeliveryId
) : HomeDeliveryItem()
