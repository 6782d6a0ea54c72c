/*
 * Holds four optional integer offsets, one per side, mapped from JSON by Gson.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class SpaceDTO(
    @SerializedName("left") val left: Int?,
    @SerializedName("top") val top: Int?,
    @SerializedName("right") val right: Int?,
    @SerializedName("bottom") val bottom: Int?
)
