/*
 * One selectable option of a catalog product, with its price, availability, quantity and min/max
 * bounds.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

/**
 * optionGroups nests further groups, so options and ApiCartCatalogProductOptionsGroup form a
 * recursive tree.
 */
class ApiCartCatalogProductOption(
    @SerializedName("id")
    val id: String,
    @SerializedName("price")
    val price: ApiCartPrice?,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("optionsGroups")
    val optionGroups: List<ApiCartCatalogProductOptionsGroup>,
)
