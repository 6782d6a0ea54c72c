/*
 * Gson writes the private fields under the keys app and type; other code cannot read them.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailAppSlug(
    @SerializedName("app")
    private val app: String,
    @SerializedName("type")
    private val type: String,
)
