package com.valrenix.payments.features.payment.models

/**
 * The installment plan chosen for a card payment: the plan's id and its number of installments.
 * The forms name the number value, quotaNumber, voucherId, amount, housing, installment or
 * installments, and the id plan_id, description or installmentId.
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
    installment: Int? = null,
    installments: Int? = null,
    installmentId: String? = null,
) {
    val id: String = id ?: plan_id ?: description ?: installmentId.orEmpty()
    val value: Int? = value ?: quotaNumber ?: voucherId ?: amount ?: housing ?: installment ?: installments
}
