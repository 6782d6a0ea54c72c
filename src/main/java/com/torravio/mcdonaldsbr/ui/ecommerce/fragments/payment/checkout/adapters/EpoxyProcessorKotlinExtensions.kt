/*
 * Builder helpers for Epoxy payment rows. Each one creates the generated model with the click
 * callback and lets the caller set the id and data. It then adds the model to the collector.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.generalPaymentMethod(
    onItemClick: (PaymentMethodMain) -> Unit,
    modelInitializer: GeneralPaymentMethodModelBuilder.() -> Unit
) {
    GeneralPaymentMethodModel_(onItemClick).apply {
        modelInitializer(this)
        // The model is added only after the initializer runs, so its id and data are already set
        // when it is collected.
        this@generalPaymentMethod.add(this)
    }
}

fun ModelCollector.yunoPaymentMethod(
    onItemClick: (PaymentMethodMain) -> Unit,
    modelInitializer: YunoPaymentMethodModelBuilder.() -> Unit
) {
    YunoPaymentMethodModel_(onItemClick).apply {
        modelInitializer(this)
        this@yunoPaymentMethod.add(this)
    }
}
