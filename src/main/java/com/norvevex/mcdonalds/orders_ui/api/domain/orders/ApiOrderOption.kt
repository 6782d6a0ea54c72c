/*
 * Gson model for one option, with nullable fields; it nests ApiOrderOptionGroup, whose options are
 * again ApiOrderOption, so options and groups can form a tree of any depth.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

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
