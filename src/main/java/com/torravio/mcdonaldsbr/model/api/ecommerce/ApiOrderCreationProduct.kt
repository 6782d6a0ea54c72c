/*
 * Gson model of one ordered product with its count and option groups, which nest options
 * recursively.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderCreationProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("unit")
    val unit: Int,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiOrderCreationOptionGroup>,
    @SerializedName("isPromo")
    val isPromo: Boolean?,
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean

)
