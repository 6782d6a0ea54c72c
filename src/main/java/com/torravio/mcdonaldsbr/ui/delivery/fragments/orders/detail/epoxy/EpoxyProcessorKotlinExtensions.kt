/*
 * Adds each order-detail Epoxy model to a ModelCollector in builder style. Each function creates
 * the generated model, applies the caller's initializer to it, then adds it. Because the functions
 * are inline, the initializer lambdas are not allocated at the call site.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * The two click callbacks are noinline because they are passed into the model's constructor and
 * kept there, which inlined lambdas can't be.
 */
inline fun ModelCollector.orderDetailActions(
        noinline onFaqsClick: () -> Unit,
        noinline onCancelClick: () -> Unit,
        modelInitializer: OrderDetailActionsModelBuilder.() -> Unit
) {
    add(
            OrderDetailActionsModel_(
                    onFaqsClick,
                    onCancelClick
            ).apply {
                // Attributes are set before add, so the collector receives a fully configured
                // model.
                modelInitializer()
            }
    )
}

inline fun ModelCollector.orderDetailHeader(
        modelInitializer: OrderDetailHeaderModelBuilder.() -> Unit
) {
    add(
            OrderDetailHeaderModel_().apply {
                modelInitializer()
            }
    )
}

inline fun ModelCollector.orderDetailOverviewHeader(
        modelInitializer: OrderDetailOverviewHeaderModelBuilder.() -> Unit
) {
    add(
            OrderDetailOverviewHeaderModel_().apply {
                modelInitializer()
            }
    )
}

inline fun ModelCollector.orderDetailOverviewProduct(
        modelInitializer: OrderDetailOverviewProductModelBuilder.() -> Unit
) {
    add(
            OrderDetailOverviewProductModel_().apply {
                modelInitializer()
            }
    )
}

inline fun ModelCollector.orderDetailOverviewResume(
        modelInitializer: OrderDetailOverviewResumeModelBuilder.() -> Unit
) {
    add(
            OrderDetailOverviewResumeModel_().apply {
                modelInitializer()
            }
    )
}

inline fun ModelCollector.orderDetailPickupMethod(
        modelInitializer: OrderDetailPickupMethodModelBuilder.() -> Unit
) {
    add(
            OrderDetailPickupMethodModel_().apply {
                modelInitializer()
            }
    )
}
