/*
 * Gson model for a group of options; with ApiOrderOption it forms a recursive option tree.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderOptionGroup(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("unit")
    val unit: Int?,
    @SerializedName("options")
    val options: List<ApiOrderOption>?
)
