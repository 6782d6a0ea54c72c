/*
 * Adds the header and picking-method type models to an Epoxy ModelCollector. Each click callback
 * goes into the generated model's constructor, and the caller's builder block then sets the rest
 * of the model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

import com.airbnb.epoxy.ModelCollector
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

/**
 * Kotlin extensions for generated Epoxy models.
 */

public fun ModelCollector.orderPickingMethodHeader(
    onClickNotArrived: () -> Unit,
    modelInitializer: OrderPickingMethodHeaderModelBuilder.() -> Unit
) {
    add(OrderPickingMethodHeaderModel_(onClickNotArrived).apply(modelInitializer))
}

/**
 * The callback takes a nullable PickingMethod, so handlers must cope with receiving null.
 */
public fun ModelCollector.orderPickingMethodType(
    onClickPickingMethod: (PickingMethod?) -> Unit,
    modelInitializer: OrderPickingMethodTypeModelBuilder.() -> Unit
) {
    add(OrderPickingMethodTypeModel_(onClickPickingMethod).apply(modelInitializer))
}
