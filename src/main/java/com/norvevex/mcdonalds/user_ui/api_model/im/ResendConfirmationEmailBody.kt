/*
 * Gson request body that pairs the email metadata with the hidden app slug block.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailBody(
    @SerializedName("metadata")
    val metadata: ResendConfirmationEmailMetadata,
    @SerializedName("hidden")
    val hidden: ResendConfirmationEmailAppSlug,
)
