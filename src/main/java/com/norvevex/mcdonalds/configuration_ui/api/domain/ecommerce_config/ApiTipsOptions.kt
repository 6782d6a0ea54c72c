/*
 * Gson model for tips: a non-null enabled flag plus a list of ApiTipConfiguration entries, left
 * null when the options key is absent.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

class ApiTipsOptions(
    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("options")
    val options: List<ApiTipConfiguration>?,
)
