/*
 * Tip value that pairs a Long amount with a type, which Gson writes as "amount" or "percent".
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

class ApiTipCartTotalPricesCreation(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("type")
    val type: ApiTipTypeTotalCartPrices
)
