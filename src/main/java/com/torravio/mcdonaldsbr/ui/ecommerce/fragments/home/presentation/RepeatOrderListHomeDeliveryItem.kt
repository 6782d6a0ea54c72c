package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/** The "buy again" row of the home, with the orders that can be repeated. */
data class RepeatOrderListHomeDeliveryItem(
    val items: List<RepeatOrderHomeDeliveryItem>,
    override val id: String = RepeatOrdersHomeDeliveryId
) : HomeDeliveryItem()
