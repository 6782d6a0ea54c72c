/*
 * Gson model of the nested error object, passing its code and message through to ApiError; the
 * defaults are -1 and null.
 */
package com.norvevex.mcdonalds.survey_ui.services.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class SurveyMiddlewareError(
    @SerializedName("code") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null
) : ApiError(codeInt, message = message)
