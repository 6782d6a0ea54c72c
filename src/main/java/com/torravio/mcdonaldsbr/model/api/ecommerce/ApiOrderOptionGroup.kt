/*
 * Nullable Gson group of options; paired with ApiOrderOption it forms a recursive option tree.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderOptionGroup(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("unit")
    val unit: Int?,
    @SerializedName("options")
    val options: List<ApiOrderOption>?
)
