/*
 * Named group of catalog options; each option can hold more groups, so the nesting has no fixed
 * depth.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

class ApiCartCatalogProductOptionsGroup(
    @SerializedName("id")
    val id: String,
    @SerializedName("options")
    val options: List<ApiCartCatalogProductOption>,
)
