/*
 * Gson envelope for an error body; its nested error's message becomes the exception message.
 */
package com.norvevex.mcdonalds.survey_ui.services.errors

import com.google.gson.annotations.SerializedName

data class BaseSurveyMiddlewareError(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("error") val error: SurveyMiddlewareError
) : Exception(error.message)
