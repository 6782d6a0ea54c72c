/*
 * Gson model of one precondition on an action, with its type, a mandatory flag and comparison
 * settings.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class PreConditionActionDTO(
    @SerializedName("type")
    val type: String,
    @SerializedName("mandatory")
    val mandatory: Boolean = true,
    @SerializedName("settings")
    val settings: PreConditionActionSettingsDTO
)
