/*
 * A recursive option node: each option holds option groups, which hold options again.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin id maps to the JSON key "identifier"; name has no annotation, so its key is "name".
 */
data class ApiOrderCreationOption(
    @SerializedName("identifier") val id: String,
    @SerializedName("unit") val unit: Int,
    @SerializedName("optionsGroups") val optionsGroups: List<ApiOrderCreationOptionGroup>,
    val name: String?,
)
