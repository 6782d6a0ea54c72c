/*
 * Wraps the email so Gson writes it as an email key inside the body's metadata object.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailMetadata(
    @SerializedName("email")
    private val email: String,
)
