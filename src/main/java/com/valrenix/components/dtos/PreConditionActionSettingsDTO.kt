/*
 * Settings for a precondition check: the variable to test, an optional regex and the value to
 * compare against.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class PreConditionActionSettingsDTO(
    @SerializedName("variable")
    val variable: String,
    @SerializedName("regex")
    val regex: String?,
    @SerializedName("value_to_compare")
    val valueToCompare: Any
)
