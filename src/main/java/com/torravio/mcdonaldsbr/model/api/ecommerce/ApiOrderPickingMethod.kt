/*
 * Lists the order picking methods. The Kotlin names differ from the wire codes, and Gson reads and
 * writes only the annotated code.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiOrderPickingMethod {
    @SerializedName("CURB")
    Parking,
    @SerializedName("EALM")
    Table,
    @SerializedName("MOP")
    Restaurant,
    @SerializedName("AUT")
    McAuto
}
