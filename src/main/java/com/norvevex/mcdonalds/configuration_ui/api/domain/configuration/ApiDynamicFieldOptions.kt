/*
 * Holds one option of a dynamic field as Gson reads it from the options array. Each option carries
 * its own regex and mask.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiDynamicFieldOptions(
    @SerializedName("integrationFlexId")
    val integrationFlexId: String?,

    @SerializedName("integrationImId")
    val integrationImId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("regex")
    val regex: String?,

    @SerializedName("mask")
    val mask: String?
)
