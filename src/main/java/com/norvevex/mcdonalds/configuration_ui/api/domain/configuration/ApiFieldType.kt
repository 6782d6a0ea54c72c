/*
 * Gson model describing one field type by name, regex, mask and integrationIMID; every property is
 * nullable, so missing keys stay null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiFieldType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("regex")
    val regex: String?,
    @SerializedName("mask")
    val mask: String?,
    @SerializedName("integrationIMID")
    val integrationIMID: String?
)
