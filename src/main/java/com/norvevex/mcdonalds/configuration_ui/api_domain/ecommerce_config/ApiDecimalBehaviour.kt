/*
 * Lists the decimal handling modes, each read from its camel-case JSON value.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiDecimalBehaviour {
    @SerializedName("roundUp")
    RoundUp,
    @SerializedName("roundGeneric")
    RoundGeneric,
    /**
     * The JSON value trunc is shorter than the constant name.
     */
    @SerializedName("trunc")
    Trunc,
}
