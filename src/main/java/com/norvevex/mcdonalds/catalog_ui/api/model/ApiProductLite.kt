/*
 * Gson model for a compact product record, with each property bound to an explicit JSON key so
 * renaming a property leaves the wire format unchanged.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiPrice

/**
 * Only identifier is declared non-null, but Gson fills properties reflectively, so a payload
 * without it can still produce null there.
 */
data class ApiProductLite(
    @SerializedName("id")
    val id: String?,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("originalPrice")
    val originalPrice: ApiPrice?,
    @SerializedName("price")
    val price: ApiPrice?,
    @SerializedName("unifiedPrice")
    val unifiedPrice: ApiPrice?,
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("loyaltyOfferId")
    val loyaltyOfferId: String?,
    @SerializedName("loyaltyImg")
    val loyaltyImg: String?,
)
