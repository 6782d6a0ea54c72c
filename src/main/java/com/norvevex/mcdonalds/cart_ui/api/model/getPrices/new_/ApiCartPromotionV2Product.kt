/*
 * One product named in a promotion discount, with id, name, quantity and amount, all declared
 * nullable.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartPromotionV2Product(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("amount")
    val amount: Long?
)
