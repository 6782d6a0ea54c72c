/*
 * Epoxy controller that turns the screen's list of picking-method items into rows. Header items
 * become header models wired to the not-arrived callback, and type items become type models wired
 * to the picking callback. Each row is keyed by its item's id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.ui

import com.airbnb.epoxy.EpoxyController
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodHeaderItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodTypeItem

class OrderPickingMethodsController(
    private val onClickNotArrived: () -> Unit,
    private val onClickPickingMethod: (OrderPickingMethod) -> Unit,
) : EpoxyController() {

    /**
     * This starts empty, so buildModels adds no rows until a list is assigned.
     */
    var items: List<OrderPickingMethodItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            // Rows follow the list's order. An item of any other subtype adds no row.
            when (it) {
                is OrderPickingMethodHeaderItem -> orderPickingMethodHeader(onClickNotArrived) {
                    // Epoxy tells rows apart across builds by this id.
                    id(it.id)
                    model(it)
                }
                is OrderPickingMethodTypeItem -> orderPickingMethodType(onClickPickingMethod) {
                    id(it.id)
                    model(it)
                }
            }
        }
    }
}
