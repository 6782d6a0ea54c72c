package com.norvevex.mcdonalds.survey_ui.services.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * @ignore
 */
data class ApiSurveyFeedback(
    @SerializedName("os") val os: String = emptyString(),
    @SerializedName("device") val device: String = emptyString(),
    @SerializedName("version") val version: String = emptyString(),
    @SerializedName("email") val email: String = emptyString(),
    @SerializedName("comment") val comment: String = emptyString(),
    @SerializedName("category") val category: String? = null,
    @SerializedName("rate") val rate: String? = null
)
