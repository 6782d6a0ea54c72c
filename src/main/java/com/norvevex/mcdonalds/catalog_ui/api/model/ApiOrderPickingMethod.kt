/*
 * Order picking methods whose Gson JSON form is the code in each @SerializedName annotation.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName

enum class ApiOrderPickingMethod {
    @SerializedName("CURB")
    Parking,

    @SerializedName("EALM")
    Table,

    @SerializedName("MOP")
    Restaurant,

    @SerializedName("AUT")
    McAuto,
}
