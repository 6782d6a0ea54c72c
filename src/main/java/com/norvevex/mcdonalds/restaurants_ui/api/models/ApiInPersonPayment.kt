/*
 * Gson model of one nullable flag per service code: mop, ealm, curb, aut and dlv. Keys missing
 * from the JSON stay null.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiInPersonPayment(
    @SerializedName("mop") val mop: Boolean?,
    @SerializedName("ealm") val ealm: Boolean?,
    @SerializedName("curb") val curb: Boolean?,
    @SerializedName("aut") val aut: Boolean?,
    @SerializedName("dlv") val dlv: Boolean?
)
