/*
 * List item for the My Orders entry, carrying only its id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

class MyOrdersHomeDeliveryItem(
    override val id: String
) : HomeDeliveryItem()
