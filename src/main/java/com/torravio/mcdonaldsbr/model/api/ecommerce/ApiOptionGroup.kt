/*
 * Groups options under a type and title with max and min bounds. Each ApiOption can hold further
 * groups, so these two classes nest recursively.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOptionGroup(
        @SerializedName("identifier") val identifier: String?,
        @SerializedName("type") val type: ApiOptionGroupType?,
        @SerializedName("title") val title: String?,
        @SerializedName("max") val max: Int?,
        @SerializedName("min") val min: Int?,
        @SerializedName("options") val options: List<ApiOption>?
)
