/*
 * Gson payload carrying the address to resend to, serialized as email.
 */
package com.torravio.mcdonaldsbr.services.im

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailMetadata(
    @field:SerializedName("email") private val email: String
)
