/*
 * Gson model of an order option whose properties are all nullable, so absent keys read as null;
 * its groups nest further options.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderOption(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("unit")
    val unit: Int?,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiOrderOptionGroup>?
)
