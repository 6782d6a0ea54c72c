/*
 * Gson model of a payments error body, mapping JSON status to codeInt and message to message for
 * ApiError.
 */
package com.norvevex.mcdonalds.payments_ui.datasources.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class PaymentError(
    @SerializedName("status")
    override var codeInt: Int = -1,
    @SerializedName("message")
    override val message: String? = null
) : ApiError(codeInt, message = message)
