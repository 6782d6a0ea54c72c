/*
 * Tip kinds. The SerializedName on each constant makes Gson use the lowercase strings instead of
 * the constant names.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

enum class ApiTipTypeTotalCartPrices {
    @SerializedName("amount")
    Amount,
    @SerializedName("percent")
    Percent
}
