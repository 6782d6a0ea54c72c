/*
 * Top-level Gson body for the resend confirmation email call, nesting the email metadata and the
 * app slug.
 */
package com.torravio.mcdonaldsbr.services.im

import com.google.gson.annotations.SerializedName

data class ResendConfirmationEmailBody(
    @field:SerializedName("metadata") val metadata: ResendConfirmationEmailMetadata,
    @field:SerializedName("hidden") val hidden: ResendConfirmationEmailAppSlug
)
