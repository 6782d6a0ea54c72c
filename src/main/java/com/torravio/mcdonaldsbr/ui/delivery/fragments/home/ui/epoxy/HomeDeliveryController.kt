/*
 * Epoxy controller for the home delivery screen: buildModels walks items in order and adds one
 * model per item, a Featured model carrying the item or a My Orders model. The two constructor
 * callbacks are handed to those models, so product taps and My Orders taps reach the screen
 * through this controller.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.FeaturedHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.MyOrdersHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.ProductHomeDeliveryItem

internal class HomeDeliveryController(
    private val onFeaturedSelected: (item: ProductHomeDeliveryItem) -> Unit,
    private val onMyOrdersSelected: () -> Unit
) : EpoxyController() {

    var items: List<HomeDeliveryItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach { item ->
            when (item) {
                is FeaturedHomeDeliveryItem -> {
                    FeaturedHomeDeliveryModel_(onFeaturedSelected)
                        .id(item.id)
                        .model(item)
                        .addTo(this)
                }
                is MyOrdersHomeDeliveryItem -> {
                    MyOrdersHomeDeliveryModel_(onMyOrdersSelected)
                        .id(item.id)
                        .addTo(this)
                }
            }
        }
    }
}
