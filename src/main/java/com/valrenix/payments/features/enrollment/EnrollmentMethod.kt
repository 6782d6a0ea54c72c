/*
 * Holds an enrollment method that Gson maps under the keys type, card and customer; type and card
 * are non-null, and customer defaults to null.
 */
package com.valrenix.payments.features.enrollment

import com.google.gson.annotations.SerializedName
import com.valrenix.payments.features.payment.CardData
import com.valrenix.payments.features.payment.Customer

data class EnrollmentMethod(
    @SerializedName("type")
    val type: String,
    @SerializedName("card")
    val card: CardData,
    @SerializedName("customer")
    val customer: Customer? = null
)
