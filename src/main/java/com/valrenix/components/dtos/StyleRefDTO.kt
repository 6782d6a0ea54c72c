/*
 * Pairs a ref string with the style properties read for it.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class StyleRefDTO(
    @SerializedName("ref") val ref: String,
    @SerializedName("props") val props: StylePropsDTO
)
