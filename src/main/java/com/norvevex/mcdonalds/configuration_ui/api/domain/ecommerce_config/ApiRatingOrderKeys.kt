package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * One option of the order rating form: its key and the text shown for it.
 */
class ApiRatingOrderKeys(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
