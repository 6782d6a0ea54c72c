/*
 * Turns the order-detail item list into Epoxy models, one per item, in list order. Each item type
 * maps to its own generated model builder. That builder gets the item's id and, for every type
 * except the overview header, the item itself. The two click callbacks given to the constructor go
 * only to the actions model. Assigning items is the only input, and buildModels reads it on each
 * build.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailHeader
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailOverviewHeader
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailOverviewProduct
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailOverviewResume
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailPickupMethod

class OrderDetailController(
    private val onFaqsClick: () -> Unit,
    private val onCancelClick: () -> Unit
) : EpoxyController() {

    /**
     * Starts empty, so a build before the first assignment adds no models.
     */
    var items: List<OrderDetailItem> by observable(emptyList())

    override fun buildModels() {
        for (item in items) {
            when (item) {
                is OrderDetailActions -> orderDetailActionsModel(onFaqsClick, onCancelClick) {
                    // Epoxy matches models between builds by this id, so each item needs an id
                    // distinct from the others.
                    id(item.id)
                    model(item)
                }
                is OrderDetailHeader -> orderDetailHeaderModel {
                    id(item.id)
                    model(item)
                }
                is OrderDetailPickupMethod -> orderDetailPickupMethodModel {
                    id(item.id)
                    model(item)
                }
                is OrderDetailOverviewHeader -> orderDetailOverviewHeaderModel {
                    id(item.id)
                }
                is OrderDetailOverviewProduct -> orderDetailOverviewProductModel {
                    id(item.id)
                    model(item)
                }
                is OrderDetailOverviewResume -> orderDetailOverviewResumeModel {
                    id(item.id)
                    model(item)
                }
            }
        }
    }
}
