/*
 * Describes one screen read from JSON: optional header, body and bottom views, plus actions, style
 * references and a string-keyed state map.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves that part empty.
 */
data class ScreenDTO(
    @SerializedName("header") val header: ViewDTO? = null,
    @SerializedName("body") val body: ViewDTO? = null,
    @SerializedName("bottom") val bottom: ViewDTO? = null,
    @SerializedName("actions") val actions: List<ActionDTO>? = null,
    @SerializedName("styles") val styles: List<StyleRefDTO>? = null,
    @SerializedName("state") val state: Map<String, Any?>? = null,
)
