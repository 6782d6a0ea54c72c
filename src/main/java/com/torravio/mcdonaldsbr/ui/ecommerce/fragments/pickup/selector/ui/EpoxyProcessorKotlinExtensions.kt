/*
 * Adds picking-method header and type rows to an Epoxy ModelCollector, each built with its click
 * callback, then configured by the caller's block.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui

import com.airbnb.epoxy.ModelCollector
import com.torravio.domain.delivery.PickingMethod

/**
 * The callback is noinline since the model stores it; the initializer is crossinline since it runs
 * inside apply.
 */
inline fun ModelCollector.orderPickingMethodHeader(
    noinline onClickNotArrived: () -> Unit,
    crossinline modelInitializer: OrderPickingMethodHeaderModelBuilder.() -> Unit
) {
    add(OrderPickingMethodHeaderModel_(onClickNotArrived).apply {
        modelInitializer()
    })
}

inline fun ModelCollector.orderPickingMethodType(
    noinline onClickPickingMethod: (pickingMethod: PickingMethod) -> Unit,
    crossinline modelInitializer: OrderPickingMethodTypeModelBuilder.() -> Unit
) {
    add(OrderPickingMethodTypeModel_(onClickPickingMethod).apply {
        modelInitializer()
    })
}
