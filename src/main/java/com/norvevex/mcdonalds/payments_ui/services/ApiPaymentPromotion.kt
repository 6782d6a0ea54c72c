package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

/**
 * The promotion tied to an enrolled card; only its id is read.
 */
class ApiPaymentPromotion(
    @SerializedName("id")
    val id: String?,
)
