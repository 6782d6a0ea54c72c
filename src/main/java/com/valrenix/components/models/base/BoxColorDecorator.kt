/*
 * Holds box color styling; background and text colors default to black, and borderWidth has no
 * default.
 */
package com.valrenix.components.models.base

data class BoxColorDecorator(
    val borderColor: String ?= null,
    val backgroundColor: String ?= "#000000",
    val color: String? = "#000000",
    val borderWidth: Int?,
)
