/*
 * Mutable holder that groups payer, card and installment details with a reference to the expanded
 * card item view; every field is nullable and starts null, so it can be filled step by step.
 */
package com.valrenix.payments.features.payment.ui.views

import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation

data class CardDeployedInformation(
    var customerPayer: CustomerPayer? = null,
    var paymentCardInformation: PaymentCardInformation? = null,
    var installmentsInformation: InstallmentsInformation? = null,
    var viewReference: PaymentMethodDeployedCardItem? = null,
)
