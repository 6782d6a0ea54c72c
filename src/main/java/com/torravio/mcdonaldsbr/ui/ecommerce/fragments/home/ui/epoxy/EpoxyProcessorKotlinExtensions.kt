/*
 * Builder helpers that let an Epoxy controller add each home-delivery row in one call. Each
 * function builds the model with its click callbacks as constructor arguments, runs the caller's
 * initializer block on it to set the id and attributes, and only then hands it to the collector
 * with add. Callbacks therefore go in here, not through the builder block.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy

import com.airbnb.epoxy.ModelCollector
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData

fun ModelCollector.featuredHomeDelivery(
    onItemClick: (ProductHomeDeliveryItem) -> Unit,
    modelInitializer: FeaturedHomeDeliveryModelBuilder.() -> Unit): Unit =
    add(FeaturedHomeDeliveryModel_(onItemClick).apply(modelInitializer))

fun ModelCollector.loyaltyProductListHomeDelivery(
    onItemClick: (LoyaltyAwardData) -> Unit,
    modelInitializer: LoyaltyProductListHomeDeliveryModelBuilder.() -> Unit): Unit =
    add(LoyaltyProductListHomeDeliveryModel_(onItemClick).apply(modelInitializer))

fun ModelCollector.myOrdersHomeDelivery(
    onClick: () -> Unit,
    modelInitializer: MyOrdersHomeDeliveryModelBuilder.() -> Unit): Unit =
    add(MyOrdersHomeDeliveryModel_(onClick).apply(modelInitializer))

/**
 * Takes two callbacks, item tap first and show-more second, matching the model's constructor
 * order.
 */
fun ModelCollector.repeatOrderListHomeDelivery(
    onItemClick: (RepeatOrderHomeDeliveryItem) -> Unit,
    onClickShowMore: () -> Unit,
    modelInitializer: RepeatOrderListHomeDeliveryModelBuilder.() -> Unit): Unit =
    add(RepeatOrderListHomeDeliveryModel_(onItemClick, onClickShowMore).apply(modelInitializer))
