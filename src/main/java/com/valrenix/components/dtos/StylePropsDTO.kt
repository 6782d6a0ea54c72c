/*
 * Holds a component's style values as read from JSON by Gson. Each @SerializedName gives the
 * snake_case key that fills a property, and every property is nullable with a null default.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

/**
 * Two keys map to differently named properties: border_radius fills cornerRadius and border_width
 * fills stroke. A key missing from the JSON leaves its property null. Sizes, weight and stroke are
 * integers, while the font and letter-spacing values are doubles.
 */
data class StylePropsDTO(
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("weight") val weight: Int? = null,
    @SerializedName("margin") val margin: SpaceDTO? = null,
    @SerializedName("padding") val padding: SpaceDTO? = null,
    @SerializedName("decorator") val decorator: DecoratorDTO? = null,
    @SerializedName("border_radius") val cornerRadius: CornerDecoratorDTO? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("border_color") val borderColor: String? = null,
    @SerializedName("border_width") val stroke: Int? = null,
    @SerializedName("font_family") val fontFamily: String? = null,
    @SerializedName("font_size") val fontSize: Double? = null,
    @SerializedName("font_weight") val fontWeight: Double? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("letter_spacing") val letterSpacing: Double? = null,
    @SerializedName("text_decorator") val textDecorator: String? = null,
    @SerializedName("text_align") val textAlign: String? = null
)
