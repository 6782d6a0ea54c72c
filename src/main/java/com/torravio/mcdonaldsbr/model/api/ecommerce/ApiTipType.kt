/*
 * Gson enum mapping the tip type strings amount and percent.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiTipType {
    @SerializedName("amount")
    Amount,

    @SerializedName("percent")
    Percent
}
