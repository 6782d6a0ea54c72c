/*
 * Gson maps the short order-picking codes in JSON onto these readable constants.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName

enum class ApiProductOrderPickingMethod {
    @SerializedName("CURB")
    Parking,

    @SerializedName("EALM")
    Table,

    @SerializedName("MOP")
    Restaurant,

    @SerializedName("AUT")
    McAuto
}
