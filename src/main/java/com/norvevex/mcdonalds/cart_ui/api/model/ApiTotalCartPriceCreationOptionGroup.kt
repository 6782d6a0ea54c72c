/*
 * Option group with an identifier and its options. name has no SerializedName, so Gson uses the
 * field name itself as the JSON key.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

class ApiTotalCartPriceCreationOptionGroup(
    @SerializedName("identifier")
    val id: String,
    @SerializedName("options")
    val options: List<ApiTotalCartPricesCreationOption>,
    val name: String
)
