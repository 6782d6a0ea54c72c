/*
 * Gson enum mapping JSON "TAKEOUT" to Takeout and "EATIN" to Eating.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

enum class ApiSaleTypeMethod {
    @SerializedName("TAKEOUT")
    Takeout,
    @SerializedName("EATIN")
    Eating
}
