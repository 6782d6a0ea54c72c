package com.valrenix.payments.features.payment.models

/**
 * The installment plan chosen for a card payment: the plan's id and its number of installments.
 * The forms name the number value, quotaNumber, voucherId, amount or housing, and the id plan_id or
 * description.
 */
class InstallmentsInformation(
    id: String? = null,
    value: Int? = null,
    quotaNumber: Int? = null,
    voucherId: Int? = null,
    amount: Int? = null,
    plan_id: String? = null,
    housing: Int? = null,
    description: String? = null,
) {
    val id: String = id ?: plan_id ?: description.orEmpty()
    val value: Int? = value ?: quotaNumber ?: voucherId ?: amount ?: housing
}
