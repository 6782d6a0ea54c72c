/*
 * Groups options under an identifier, forming with ApiOrderCreationOption a recursive tree for
 * Gson.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderCreationOptionGroup(
    @SerializedName("identifier")
    val id: String,
    @SerializedName("options")
    val options: List<ApiOrderCreationOption>
)
