/*
 * Describes one document type as Gson reads it from configuration JSON; each field is bound by its
 * serialized name and stays null when its key is absent.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiDocumentType(
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "regex")
    val regex: String?,
    @SerializedName(value = "mask")
    val mask: String?,
    @SerializedName(value = "integrationIMID")
    val integrationIMID: String?
)
