/*
 * Holds the chosen payment method type and its optional vaulted token, plus card-form,
 * required-field and form-enable state; the secondary constructor sets only type and token.
 */
package com.valrenix.payments.features.payment.ui.views

import com.valrenix.payments.features.payment.models.FieldsRequired

data class PaymentSelected(
    val paymentMethodType: String,
    val vaultedToken: String?,
    val isCardDeployedForm: Boolean = false,
    val requiredFields: FieldsRequired? = null,
    val formEnable: Boolean? = null
) {
    /** The payment method that the merchant's own form selected (ApiClientPayment.generateToken). */
    constructor(methodType: String, vaultId: String?) : this(paymentMethodType = methodType, vaultedToken = vaultId)
}
