/*
 * Holds color strings and an optional border width for one visual state, mapped from snake_case
 * JSON keys.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class StateDecoratorDTO(
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("border_color")
    val borderColor: String,
    @SerializedName("border_width")
    val borderWidth: Int? = null
)
