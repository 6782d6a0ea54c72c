/*
 * Turns the `items` list into Epoxy models, in list order. Header items become header rows wired
 * to `onClickNotArrived`. Type items become picking-method rows wired to `onClickPickingMethod`.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

import com.airbnb.epoxy.EpoxyController
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod
import com.norvevex.mcdonalds.core_ui.extensions.observable

class OrderPickingMethodsController(
    private val onClickNotArrived: () -> Unit = {},
    private val onClickPickingMethod: (PickingMethod) -> Unit
) : EpoxyController() {

    var items: List<OrderPickingMethodItem> by observable(emptyList<OrderPickingMethodItem>())

    override fun buildModels() {
        // An item that matches neither branch adds no model. Each model's id lets Epoxy match rows
        // between builds.
        items.forEach { model ->
            when (model) {
                is OrderPickingMethodHeaderItem -> {
                    OrderPickingMethodHeaderModel_(onClickNotArrived).model(model).id(model.id).addTo(this)
                }
                is OrderPickingMethodTypeItem -> {
                    OrderPickingMethodTypeModel_(onClickPickingMethod).model(model).id(model.id).addTo(this)
                }
            }
        }
    }

}
