/*
 * Gson model holding one float per corner, read from snake_case keys in clockwise order from the
 * top left.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class CornerDecoratorDTO(
    @SerializedName("top_left") val topLeft: Float,
    @SerializedName("top_right") val topRight: Float,
    @SerializedName("bottom_right") val bottomRight: Float,
    @SerializedName("bottom_left") val bottomLeft: Float,
)
