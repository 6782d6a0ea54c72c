/*
 * Lists the decimal handling modes Gson reads from the JSON values roundUp, roundGeneric and
 * trunc.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiDecimalBehaviour {
    @SerializedName("roundUp")
    RoundUp,

    @SerializedName("roundGeneric")
    RoundGeneric,

    @SerializedName("trunc")
    Trunc
}
