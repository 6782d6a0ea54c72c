/*
 * Gson model for one configuration parameter, with its country, id, type and value all read as
 * strings.
 */
package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

data class ParamsParamsDTO(
    @SerializedName("country") val country: String,
    @SerializedName("param_id") val paramId: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String,
)
