/*
 * Gson still writes the private email field under the "email" key.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailMetadata(
    @SerializedName("email")
    private val email: String,
)
