/*
 * Promotion engine version, matched from lowercase v1 or v2 strings.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

enum class ApiCartPromotionEngVersion {
    @SerializedName("v1")
    V1,

    @SerializedName("v2")
    V2
}
