/*
 * Gson model binding a mask-config field name to its list of field types, with a nullable isCombo
 * flag.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiMaskConfig(
    @SerializedName("fieldName")
    val fieldName: ApiMaskConfigName?,
    @SerializedName("isCombo")
    val isCombo: Boolean?,
    @SerializedName("types")
    val types: List<ApiFieldType>?
)
