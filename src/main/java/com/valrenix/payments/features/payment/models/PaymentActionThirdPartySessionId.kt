/*
 * Bundles optional payment details into one immutable value; every field defaults to null, so
 * callers pass only what they have.
 */
package com.valrenix.payments.features.payment.models

/**
 * As a data class, it compares by field values, and copy() changes single fields.
 */
data class PaymentActionThirdPartySessionId(
    val paymentCardInformation: PaymentCardInformation? = null,
    val customerInformation: CustomerPayer? = null,
    val installment: InstallmentsInformation? = null,
    val walletInformation: WalletInformation? = null,
    val issuerId: String? = null,
    val cardCode: String? = null,
    val threeDSecureSetupId: ThreeDSecureSetup? = null
)
