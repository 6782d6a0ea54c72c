/*
 * Gson enum that maps short wire codes to the order picking methods named by the constants.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiProductOrderPickingMethod {
    @SerializedName("CURB")
    Parking,
    @SerializedName("EALM")
    Table,
    @SerializedName("MOP")
    Restaurant,
    @SerializedName("AUT")
    McAuto,
}
