/*
 * Turns the order-detail item list into Epoxy models, with one row type per item class, and passes
 * user actions from the rows to the callbacks given at construction. buildModels walks items in
 * order, so the screen shows rows in the same order as the list. Each row takes its Epoxy id from
 * its item, and rows that carry data also receive the item itself through model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailAdvanceSaleMessage
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFooter
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailHeader
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailOverviewHeader
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailOverviewProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailOverviewResume
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailPickupMethod
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailRestaurantAddress

class OrderDetailController(
    private val onFaqs: () -> Unit,
    private val onCancel: () -> Unit,
    private val onTrackingUrl: () -> Unit,
    private val onHereInRestaurant: () -> Unit,
    private val onPayment: () -> Unit,
    private val onWhatsAppHelp: () -> Unit,
    private val onRepeatOrder: (orderId: String) -> Unit,
    private val onRate: (orderId: String) -> Unit
) : EpoxyController() {

    /**
     * buildModels reads this list on every build. Epoxy diffs rows by id, so items should not
     * share ids. The list starts empty, so the first build adds nothing.
     */
    var items: List<OrderDetailItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            when (it) {
                is OrderDetailHeader -> {
                    // These callbacks are positional, so their order must match the header model's
                    // constructor parameters.
                    OrderDetailHeaderModel_(
                        onTrackingUrl,
                        onCancel,
                        onHereInRestaurant,
                        onPayment
                    )
                        .id(it.id)
                        .model(it)
                        .addTo(this)
                }
                is OrderDetailPickupMethod -> {
                    OrderDetailPickupMethodModel_()
                        .id(it.id)
                        .model(it)
                        .addTo(this)
                }
                is OrderDetailOverviewHeader -> {
                    // The overview header is added with only an id and carries no item data.
                    OrderDetailOverviewHeaderModel_()
                        .id(it.id)
                        .addTo(this)
                }
                is OrderDetailOverviewProduct -> {
                    OrderDetailOverviewProductModel_()
                        .id(it.id)
                        .model(it)
                        .addTo(this)
                }
                is OrderDetailAdvanceSaleMessage -> {
                    // Rows whose message is null or empty are skipped. For an empty string,
                    // isNullOrEmpty is true and .not() makes it false, so no model is added for
                    // that item.
                    if (it.advanceSaleMessage.isNullOrEmpty().not()) {
                        OrderDetailAdvanceSaleMessageModel_()
                            .id(it.id)
                            .model(it)
                            .addTo(this)
                    }
                }
                is OrderDetailOverviewResume -> {
                    OrderDetailOverviewResumeModel_()
                        .id(it.id)
                        .model(it)
                        .addTo(this)
                }
                is OrderDetailFooter -> {
                    // These wrappers capture this footer's orderId, so the footer's zero-argument
                    // buttons call onRepeatOrder and onRate with the right order. For example,
                    // orderId "123" reaches both callbacks as "123".
                    OrderDetailFooterModel_({ onRepeatOrder(it.orderId) }, { onRate(it.orderId) })
                        .id(it.id)
                        .model(it)
                        .addTo(this)
                }
                is OrderDetailRestaurantAddress -> {
                    OrderDetailRestaurantAddressModel_()
                        .id(it.id)
                        .model(it)
                        .addTo(this)
                }
                is OrderDetailActions -> {
                    OrderDetailActionsModel_(onFaqs, onWhatsAppHelp)
                        .id(it.id)
                        .model(it)
                        .addTo(this)
                }
                else -> return@forEach
            }
        }
    }

}
