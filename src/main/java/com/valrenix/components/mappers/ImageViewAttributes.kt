/*
 * Exposes image settings: url and resource_id from the attribute map, width and height only from
 * the optional style props.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO

internal class ImageViewAttributes(private val attrs: Map<String, Any?>, private val style : StylePropsDTO?=null) {
    val width get() = style?.width
    val height get() = style?.height
    val resourceUrl: String? get() = attrs["url"]?.toString()
    val resourceId: String get() = attrs["resource_id"]?.toString() ?: ""
}
