/*
 * Gson-mapped set of nullable Boolean flags read from the JSON keys mop, ealm, curb, aut and dlv.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

/**
 * Any flag whose key is absent from the JSON stays null.
 */
data class ApiInPersonPayment(
    @SerializedName("mop")
    val mop: Boolean?,

    @SerializedName("ealm")
    val ealm: Boolean?,

    @SerializedName("curb")
    val curb: Boolean?,

    @SerializedName("aut")
    val aut: Boolean?,

    @SerializedName("dlv")
    val dlv: Boolean?
)
