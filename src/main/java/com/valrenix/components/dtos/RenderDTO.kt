/*
 * Gson-mapped pair of a RenderType and a free-form attributes map.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

data class RenderDTO(
    @SerializedName("type")
    val type: RenderType,

    @SerializedName("attributes")
    val attributes: Map<String, Any?>
)
