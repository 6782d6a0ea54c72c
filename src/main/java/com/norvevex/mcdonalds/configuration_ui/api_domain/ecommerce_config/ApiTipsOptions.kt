/*
 * Holds tip settings read by Gson, where enabled is a non-null Boolean, so an absent key leaves it
 * false, and options may be null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

class ApiTipsOptions(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("options") val options: List<ApiTipConfiguration>?
)
