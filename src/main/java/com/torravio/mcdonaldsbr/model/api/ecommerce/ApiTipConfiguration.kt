/*
 * Gson model of one tip option, where type says whether amount is read as an amount or a percent.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

class ApiTipConfiguration(
        @SerializedName("custom") val custom: Boolean,
        @SerializedName("type") val type: ApiTipType,
        @SerializedName("amount") val amount: Long?
)
