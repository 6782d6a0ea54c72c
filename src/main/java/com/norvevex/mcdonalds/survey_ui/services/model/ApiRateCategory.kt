package com.norvevex.mcdonalds.survey_ui.services.model

import com.google.gson.annotations.SerializedName

/**
 * @ignore
 */
class ApiRateCategory(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("image") val image: String? = null
)
