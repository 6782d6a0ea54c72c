/*
 * Holds a titled list of product items shown as one home delivery row.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

class PromotionsHomeDeliveryItem(
    override val id: String,
    val title: String,
    val items: List<ProductHomeDeliveryItem>
) : HomeDeliveryItem()
