/*
 * Turns items into Epoxy rows in list order, one header or type model per item, and every row it
 * builds shares the same two click callbacks.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui

import com.airbnb.epoxy.EpoxyController
import com.torravio.domain.delivery.PickingMethod
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodHeaderItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodTypeItem

/**
 * onClickNotArrived defaults to a no-op, so header taps do nothing unless a handler is passed.
 */
class OrderPickingMethodsController(
    private val onClickNotArrived: () -> Unit = {},
    private val onClickPickingMethod: (PickingMethod) -> Unit
) : EpoxyController() {

    // Each buildModels pass reads whatever list is current when it runs.
    var items: List<OrderPickingMethodItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach { item ->
            when (item) {
                is OrderPickingMethodHeaderItem -> {
                    orderPickingMethodHeader(onClickNotArrived) {
                        // The item id becomes the Epoxy model id, so it must stay unique across
                        // all items for diffing to work.
                        id(item.id)
                        model(item)
                    }
                }

                is OrderPickingMethodTypeItem -> {
                    orderPickingMethodType(onClickPickingMethod) {
                        id(item.id)
                        model(item)
                    }
                }
            }
        }
    }
}
