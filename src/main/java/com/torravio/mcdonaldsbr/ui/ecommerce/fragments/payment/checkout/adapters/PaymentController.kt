/*
 * Epoxy controller that turns the checkout's payment-method list into rows. It picks the general
 * or Yuno model by each item's concrete type and hands one shared click callback to every row.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import com.airbnb.epoxy.EpoxyController
import com.norvevex.mcdonalds.core_ui.extensions.observable

class PaymentController(
    private val onItemClick: (PaymentMethodMain) -> Unit
) : EpoxyController() {
    var items: List<PaymentMethodMain> by observable(emptyList())

    override fun buildModels() {
        // Items keep their list order. Items of any other PaymentMethodMain subtype produce no
        // row.
        items.forEach {
            when (it) {
                is PaymentMethodOrder -> {
                    // The row id is the method code, so two methods with the same code would give
                    // the same Epoxy id.
                    generalPaymentMethod(
                        onItemClick = onItemClick,
                        modelInitializer = {
                            id(it.method.code)
                            model(it)
                        }
                    )
                }
                is YunoPaymentMethodsOrder -> {
                    yunoPaymentMethod(
                        onItemClick = onItemClick,
                        modelInitializer = {
                            id(it.id)
                            model(it)
                        }
                    )
                }
                else -> Unit
            }
        }
    }
}
