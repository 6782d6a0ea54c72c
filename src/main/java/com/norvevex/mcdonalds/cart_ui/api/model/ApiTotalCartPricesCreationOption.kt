/*
 * Option with an identifier, an Int unit and nested option groups. Together with the group class
 * it forms a recursive tree that Gson maps to any depth.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

class ApiTotalCartPricesCreationOption(
    @SerializedName("identifier")
    val id: String,
    @SerializedName("unit")
    val unit: Int,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiTotalCartPriceCreationOptionGroup>
)
