/*
 * Gson maps each JSON code to a picking-method constant; a code not listed here deserializes to
 * null.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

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
