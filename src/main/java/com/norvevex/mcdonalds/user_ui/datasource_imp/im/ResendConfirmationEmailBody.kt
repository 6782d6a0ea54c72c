/*
 * Gson serializes this as a JSON object that nests the email wrapper under metadata and the
 * app/type pair under hidden.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_ui.api_model.im.ResendConfirmationEmailAppSlug

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailBody(
    @SerializedName("metadata")
    val metadata: ResendConfirmationEmailMetadata,
    @SerializedName("hidden")
    val hidden: ResendConfirmationEmailAppSlug,
)
