/*
 * Gson model of an action: a type, optional free-form settings, and preconditions read from the
 * "conditions" key.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class ActionDTO(
    @SerializedName("type")
    val type: String,
    @SerializedName("settings")
    val settings: Map<String, Any?>?,
    @SerializedName("conditions")
    val preConditions: List<PreConditionActionDTO>
)
