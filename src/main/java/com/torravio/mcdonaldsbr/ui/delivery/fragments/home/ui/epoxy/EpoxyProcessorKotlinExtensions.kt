/*
 * Adds the Featured and My Orders delivery models to an Epoxy ModelCollector, each built with its
 * click callback before the caller's initializer runs.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy

import com.airbnb.epoxy.ModelCollector
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.ProductHomeDeliveryItem

internal fun ModelCollector.featuredHomeDelivery(
    onItemClick: (item: ProductHomeDeliveryItem) -> Unit,
    modelInitializer: FeaturedHomeDeliveryModelBuilder.() -> Unit
) {
    // apply lets the caller's block set the id and attributes before the model is added.
    add(FeaturedHomeDeliveryModel_(onItemClick).apply(modelInitializer))
}

internal fun ModelCollector.myOrdersHomeDelivery(
    onClick: () -> Unit,
    modelInitializer: MyOrdersHomeDeliveryModelBuilder.() -> Unit
) {
    add(MyOrdersHomeDeliveryModel_(onClick).apply(modelInitializer))
}
