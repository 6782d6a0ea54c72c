package com.valrenix.payments.core

import com.google.gson.annotations.SerializedName

/** The 3DS challenge of a checkout session's payment: the page the payer must open, or why there is none. */
data class ThreeDSecureChallengeResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("error") val error: String? = null
)
