/*
 * Gson target for a cart error body: JSON "status" fills codeInt and "message" fills message, and
 * both are passed to ApiError.
 */
package com.norvevex.mcdonalds.cart_ui.api.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class CartEcommerceError(
    @SerializedName("status")
    override var codeInt: Int = -1,

    @SerializedName("message")
    override val message: String? = null
) : ApiError(
    codeInt = codeInt,
    message = message
)
