/*
 * Adapts a StartCheckoutViewModel into a four-argument function that forwards card, payer,
 * installments and context to continueEnrolledCardPayment, so a caller holding only a Function4
 * can continue an enrolled-card payment.
 */
package com.valrenix.payments.features.payment.ui.activities

import android.content.Context
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.viewModels.StartCheckoutViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Its name, signature and arity of 4 match CardCvvFormContinueReference, so both forward the same
 * arguments to the same view model method.
 */
internal class InstallmentScreenContinueReference(receiver: Any?) :
    FunctionReferenceImpl(
        4,
        receiver,
        StartCheckoutViewModel::class.java,
        "continueEnrolledCardPayment",
        "continueEnrolledCardPayment(Lcom/valrenix/payments/features/payment/models/PaymentCardInformation;Lcom/valrenix/payments/features/payment/models/CustomerPayer;Lcom/valrenix/payments/features/payment/models/InstallmentsInformation;Landroid/content/Context;)V",
        0
    ), Function4<PaymentCardInformation?, CustomerPayer?, InstallmentsInformation?, Context?, Any?> {

    /**
     * The receiver must be a StartCheckoutViewModel; otherwise the cast throws before the call.
     */
    override fun invoke(p1: PaymentCardInformation?, p2: CustomerPayer?, p3: InstallmentsInformation?, p4: Context?) {
        (receiver as StartCheckoutViewModel).continueEnrolledCardPayment(p1, p2, p3, p4)
    }
}
