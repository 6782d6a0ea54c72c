package com.valrenix.payments.network.services.cardIIn.models

/** One number of installments of a plan. */
data class InstallmentModel(
    val installment: String
)

/** An installments plan: its code, sent back with the payment, and the numbers it allows. */
data class InstallmentsModel(
    val code: String,
    val installment: List<InstallmentModel>
)
