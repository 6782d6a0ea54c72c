/*
 * Describes one view read from JSON by Gson, with its size, spacing, render type, attributes,
 * events and style reference.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only attributes has no default and a non-null type. Its values and those of events are Any?, so
 * Gson fills them with general JSON objects such as strings, doubles, lists and maps.
 */
data class ViewDTO (
    @SerializedName("key") val key: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("margin") val margin: SpaceDTO? = null,
    @SerializedName("padding") val padding: SpaceDTO? = null,
    @SerializedName("on_change") val onChange : Map<String, String>? = null,
    @SerializedName("type") val type : RenderType? = null,
    @SerializedName("attributes") val attributes : Map<String, Any?>,
    @SerializedName("events") val events : Map<String, Any?>? = null,
    @SerializedName("style_ref") val styleRef: String? = null
)
