/*
 * Holds the enabled flag read from a promotion's basicProperties object.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartPromotionV2BasicProperties(
    @SerializedName("enabled")
    val enabled: Boolean
)
