/*
 * A product line in an order-creation payload, carrying its quantity in unit and its chosen
 * options as a tree of option groups.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * id and identifier are separate JSON keys; only isPromo and name are nullable.
 */
data class ApiOrderCreationProduct(
    @SerializedName("id") val id: String,
    @SerializedName("unit") val unit: Int,
    @SerializedName("optionsGroups") val optionsGroups: List<ApiOrderCreationOptionGroup>,
    @SerializedName("isPromo") val isPromo: Boolean?,
    @SerializedName("isRedeemable") val isRedeemable: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("productType") val productType: String,
)
