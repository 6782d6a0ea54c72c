/*
 * Catalog view of a product inside each cart line, with availability, redeemability and points,
 * prices, allowed areas and its option group tree.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills identifier, while _id fills id, so match payloads by key, not by Kotlin
 * name; price and unifiedPrice may each be null.
 */
data class ApiCartCatalogProduct(
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("id")
    val identifier: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("combo")
    val combo: Boolean?,
    @SerializedName("areas")
    val permittedAreas: List<ApiCartPermittedAreas>?,
    @SerializedName("price")
    val price: ApiCartPrice?,
    @SerializedName("unifiedPrice")
    val unifiedPrice: ApiCartPrice?,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("isPromo")
    val isPromo: Boolean,
    @SerializedName("optionsGroups")
    val optionGroups: List<ApiCartCatalogProductOptionsGroup>,
)
