package com.valrenix.payments.features.payment.models

import com.valrenix.payments.features.payment.ui.views.PaymentSelected

/**
 * The checkout session the payment flow runs for. The selected payment method is empty until the
 * user picks one; 3DS and the device session are filled in while the payment runs.
 */
data class CheckoutModel(
    var checkoutSession: String,
    val countryCode: String,
    val merchantSessionId: String? = null,
    var paymentSelected: PaymentSelected = PaymentSelected(paymentMethodType = "", vaultedToken = null),
    var deviceSessionId: String? = null,
    var is3DsCompleted: Boolean = false,
    /** The merchant's function that creates the payment in the complete flow, given the token. */
    val createPaymentFun: (suspend (secondaryId: String) -> Unit)? = null,
)
