package com.norvevex.mcdonalds.survey_ui.services.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * @ignore
 */
data class ApiNpsSurveyFeedback(
    @SerializedName("email") val email: String = emptyString(),
    @SerializedName("comment") val comment: String = emptyString(),
    @SerializedName("rate") val rate: String? = null
)
