/*
 * Service areas a catalog product may be offered in, each bound by Gson to its annotated wire
 * code.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

enum class ApiCartPermittedAreas {
    @SerializedName("CURB")
    Parking,

    @SerializedName("EALM")
    Table,

    @SerializedName("MOP")
    Restaurant,

    @SerializedName("AUT")
    McAuto
}
