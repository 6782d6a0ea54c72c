/*
 * Builder-style helpers that let an Epoxy model-building block add each order-detail model in one
 * call. Each creates the generated underscore model, applies the caller's initializer to set its
 * attributes, and adds the result to the collector. Click callbacks are not attributes: they go
 * into the model's constructor before the initializer runs, so they are fixed for that model
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.orderDetailActions(
    onFaqsClick: () -> Unit,
    onWhatsAppHelpClick: () -> Unit,
    modelInitializer: OrderDetailActionsModelBuilder.() -> Unit,
) = add(OrderDetailActionsModel_(onFaqsClick, onWhatsAppHelpClick).apply(modelInitializer))

fun ModelCollector.orderDetailAdvanceSaleMessage(
    modelInitializer: OrderDetailAdvanceSaleMessageModelBuilder.() -> Unit,
) = add(OrderDetailAdvanceSaleMessageModel_().apply(modelInitializer))

fun ModelCollector.orderDetailFooter(
    onRepeatOrder: () -> Unit,
    onRate: () -> Unit,
    modelInitializer: OrderDetailFooterModelBuilder.() -> Unit,
) = add(OrderDetailFooterModel_(onRepeatOrder, onRate).apply(modelInitializer))

/**
 * Arguments are passed by position to the generated constructor; all four are the same lambda
 * type, so swapping two would compile but wire a button to the wrong action.
 */
fun ModelCollector.orderDetailHeader(
    onTrackingUrl: () -> Unit,
    onCancel: () -> Unit,
    onHereInRestaurant: () -> Unit,
    onPayment: () -> Unit,
    modelInitializer: OrderDetailHeaderModelBuilder.() -> Unit,
) = add(
    OrderDetailHeaderModel_(
        onTrackingUrl,
        onCancel,
        onHereInRestaurant,
        onPayment
    ).apply(modelInitializer)
)

/**
 * Models with no callbacks need only the initializer, which sets every attribute.
 */
fun ModelCollector.orderDetailOverviewHeader(modelInitializer: OrderDetailOverviewHeaderModelBuilder.() -> Unit) =
    add(OrderDetailOverviewHeaderModel_().apply(modelInitializer))

fun ModelCollector.orderDetailOverviewProduct(modelInitializer: OrderDetailOverviewProductModelBuilder.() -> Unit) =
    add(OrderDetailOverviewProductModel_().apply(modelInitializer))

fun ModelCollector.orderDetailOverviewResume(modelInitializer: OrderDetailOverviewResumeModelBuilder.() -> Unit) =
    add(OrderDetailOverviewResumeModel_().apply(modelInitializer))

fun ModelCollector.orderDetailPickupMethod(modelInitializer: OrderDetailPickupMethodModelBuilder.() -> Unit) =
    add(OrderDetailPickupMethodModel_().apply(modelInitializer))

fun ModelCollector.orderDetailRestaurantAddress(modelInitializer: OrderDetailRestaurantAddressModelBuilder.() -> Unit) =
    add(OrderDetailRestaurantAddressModel_().apply(modelInitializer))
