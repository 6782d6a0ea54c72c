package com.valrenix.payments.features.payment.models

/** A bank that a PSE transfer can be paid from: its id (sent with the payment) and its name. */
data class PseBankModel(
    val id: String,
    val name: String
)
