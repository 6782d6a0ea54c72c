package com.valrenix.payments.features.payment.models

import com.valrenix.payments.core.useCases.YunoEventsLogsConfig

/**
 * A payment method of the checkout session as the SDK's lists and forms show it: its type code
 * (CARD, PIX, ...), the name and icon shown, its category, the fields the customer is asked for
 * and, for an enrolled (vaulted) method, the vaulted token and the card it stands for.
 */
data class PaymentMethodModel(
    val type: String,
    val name: String,
    val urlImage: String? = null,
    val category: String? = null,
    val vaultedToken: String? = null,
    val isEnrolled: Boolean = false,
    val requiredFields: FieldsRequired? = null,
    val cardData: PaymentActionEnrolledCard? = null,
    val customerData: CustomerPayer? = null,
    val eventsLogsConfig: YunoEventsLogsConfig? = null,
    /** Whether the SDK shows the method's form before its token is created. */
    val formEnable: Boolean = false,
) {
    val needCvv: Boolean get() = requiredFields?.securityCode == true
    val needDocument: Boolean get() = requiredFields?.document == true
    val needPhone: Boolean get() = requiredFields?.phone == true
}
