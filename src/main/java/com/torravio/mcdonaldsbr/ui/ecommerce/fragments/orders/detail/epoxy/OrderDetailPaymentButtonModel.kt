/*
 * Epoxy model that inflates the payment button layout and runs the onPayment callback, given at
 * construction, on each button click. The holder supplies the binding's bind function, which turns
 * the inflated view into the binding that bind() uses to reach btnPayment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailPaymentButtonBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder

abstract class OrderDetailPaymentButtonModel(
    private val onPayment: () -> Unit
): EpoxyViewHolderModel<OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder>(
    R.layout.item_order_detail_payment_button
){
    /**
     * Setting the listener on every bind replaces the one left by an earlier model, so a recycled
     * view calls only this model's callback.
     */
    override fun bind(holder: OrderDetailPaymentButtonHolder) {
        holder.binding.btnPayment.setOnClickListener {
            onPayment()
        }
    }

    class OrderDetailPaymentButtonHolder: KotlinEpoxyHolder<ItemOrderDetailPaymentButtonBinding>() {
        override val getBinding: (View) -> ItemOrderDetailPaymentButtonBinding =
            ItemOrderDetailPaymentButtonBinding::bind
    }
}
