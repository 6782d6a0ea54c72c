/*
 * Gson model of a titled, typed group of options with min and max bounds; its options can carry
 * further groups.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiOptionGroup(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("type") val type: ApiOptionGroupType?,
    @SerializedName("title") val title: String?,
    @SerializedName("max") val max: Int?,
    @SerializedName("min") val min: Int?,
    @SerializedName("options") val options: List<ApiOption>?
)
