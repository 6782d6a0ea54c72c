/*
 * Describes one dynamic form field as Gson reads it. Its code is an ApiDynamicFieldCode, options
 * holds nested ApiDynamicFieldOptions, and showAfterCode is an ApiShowAfterCode. The min and max
 * limits arrive as strings, not numbers.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiDynamicField(
    @SerializedName("name")
    val name: String?,

    @SerializedName("code")
    val code: ApiDynamicFieldCode?,

    @SerializedName("referenceCode")
    val referenceCode: String?,

    @SerializedName("required")
    val required: Boolean?,

    @SerializedName("isCombo")
    val isCombo: Boolean?,

    @SerializedName("options")
    val options: List<ApiDynamicFieldOptions>?,

    @SerializedName("mask")
    val mask: String?,

    @SerializedName("regex")
    val regex: String?,

    @SerializedName("min")
    val min: String?,

    @SerializedName("max")
    val max: String?,

    @SerializedName("defaultValue")
    val defaultValue: Boolean?,

    @SerializedName("showAfter")
    val showAfter: Int?,

    @SerializedName("showAfterCode")
    val showAfterCode: ApiShowAfterCode?,

    @SerializedName("validatePhone")
    val validatePhone: Boolean?,

    @SerializedName("values")
    val dropDownValues: List<String>? = null
)
