/*
 * Tax id, rule and type; as a plain class it compares by reference.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

class ApiCartTax(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rule")
    val rule: String?,
    @SerializedName("type")
    val type: String?
)
