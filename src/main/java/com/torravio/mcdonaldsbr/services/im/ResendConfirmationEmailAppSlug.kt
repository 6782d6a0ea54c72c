/*
 * Gson payload for the hidden block of the resend request; the private fields are still serialized
 * as the keys app and type.
 */
package com.torravio.mcdonaldsbr.services.im

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailAppSlug(
    @field:SerializedName("app") private val app: String,
    @field:SerializedName("type") private val type: String
)
