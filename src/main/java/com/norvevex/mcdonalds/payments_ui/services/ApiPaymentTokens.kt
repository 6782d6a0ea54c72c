/*
 * Two nullable tokens; with default Gson settings, a null token is omitted from the JSON.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

class ApiPaymentTokens(
    @SerializedName("tokenOTT")
    val tokenOTT: String?,
    @SerializedName("tokenVaultedToken")
    val tokenVaultedToken: String?
)
