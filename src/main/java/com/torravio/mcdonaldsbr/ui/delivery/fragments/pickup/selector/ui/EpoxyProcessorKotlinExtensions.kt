/*
 * Extension builders that let an Epoxy model collector add the header row and the picking-method
 * rows. Each one creates the model with its click callback and applies the caller's initializer
 * before the model is added.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.ui

import com.airbnb.epoxy.ModelCollector
import com.torravio.domain.delivery.OrderPickingMethod

/**
 * The callback is noinline because the model stores it instead of calling it here.
 */
inline fun ModelCollector.orderPickingMethodHeader(
    noinline onClickNotArrived: () -> Unit,
    modelInitializer: OrderPickingMethodHeaderModelBuilder.() -> Unit
) {
    add(
        OrderPickingMethodHeaderModel_(onClickNotArrived)
            .apply(modelInitializer)
    )
}
inline fun ModelCollector.orderPickingMethodType(
    noinline onClickPickingMethod: (OrderPickingMethod) -> Unit,
    modelInitializer: OrderPickingMethodTypeModelBuilder.() -> Unit
) {
    add(
        OrderPickingMethodTypeModel_(onClickPickingMethod)
            .apply(modelInitializer)
    )
}
