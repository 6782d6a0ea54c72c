/*
 * Gson model of tip settings: an enabled flag and a nullable list of ApiTipConfiguration options.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

class ApiTipsOptions(
        @SerializedName("enabled") val enabled : Boolean,
        @SerializedName("options") val options : List<ApiTipConfiguration>?
)
