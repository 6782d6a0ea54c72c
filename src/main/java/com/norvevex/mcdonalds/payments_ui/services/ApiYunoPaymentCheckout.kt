/*
 * Response with a session string and the sdkRequiredAction flag; both are nullable, so an absent
 * key reads as null rather than false.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiYunoPaymentCheckout(
    @SerializedName("session")
    val session: String?,
    @SerializedName("sdkRequiredAction")
    val sdkRequiredAction: Boolean?
)
