package com.valrenix.payments.features.payment.models

import java.util.Date

/** PaymentActionCode. This class contains reference data to use when the payment requires an action code.
 * @property type String value that represent the action code type.
 * @property reference String value that represent to order reference.
 * @property code String value that represent to action code.
 * @property currency String value that represent to currency code of the payment action.
 * @property amount Double value that represent the order amount.
 * @property expirationTime Int value indicating the time to expire.
 * @property providerType String value that represent to name of payment responsible.
 * @property endDate date.
 */
data class PaymentActionCode(
    val type: String,
    val providerType: String?,
    val startDate: Date?,
    val code: String,
    val reference: String,
    val endDate: Date?,
    val currency: String,
    val amount : Double,
    val imageValue: String?,
    val expirationTime: Int?,
)
