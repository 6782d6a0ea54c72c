/*
 * Gson model of one chosen option and its unit count; its groups nest further options recursively.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderCreationOption(
    @SerializedName("identifier")
    val id: String,
    @SerializedName("unit")
    val unit: Int,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiOrderCreationOptionGroup>
)
