package com.valrenix.payments.network.services.cardIIn.models

import com.google.gson.annotations.SerializedName

/** One number of installments a card may pay in. */
data class InstallmentDTO(
    @SerializedName("installment") val installment: String
)

/** The installments plan the installment endpoint offers for a card, under its code. */
data class InstallmentsDTO(
    @SerializedName("code") val code: String,
    @SerializedName("installments") val installments: List<InstallmentDTO>? = null
)
