/*
 * Maps the JSON strings roundUp, roundDown and trunc onto rounding behaviours when Gson reads
 * them.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiDecimalBehaviour {
    @SerializedName("roundUp") RoundUp,
    @SerializedName("roundDown") RoundDown,
    @SerializedName("trunc") Trunc
}
