/*
 * Holds one option group decoded by Gson from JSON, nesting its ApiOption list and typed by
 * ApiOptionGroupType; every field is nullable, so missing keys stay null.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOptionGroup(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("type")
    val type: ApiOptionGroupType?,
    @SerializedName("choiceGroup")
    val choiceGroup: ApiOptionChoiceGroup?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("max")
    val max: Int?,
    @SerializedName("min")
    val min: Int?,
    @SerializedName("options")
    val options: List<ApiOption>?,
)
