/*
 * Builds a separator view model by resolving style props through the view's styleRef and taking
 * its size, margin, colour and text style from those props.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.toDpDimension
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.separator.SeparatorViewModelModel

fun ViewDTO.toSeparatorView(styles: List<StyleRefDTO>? = null): SeparatorViewModelModel {

    // The first style whose ref equals styleRef is used; with no list or no match, props are null
    // and every value below takes its default.
    val style = styles?.find { it.ref == this.styleRef }?.props

    val attributes = SeparatorAttributes(
        attrs = this.attributes,
        style = style,
    )

    val width = style?.width?.toDpDimension() ?: -1
    val height = style?.height?.toDpDimension() ?: -1

    // Margin is taken from the style first, then from the DTO, then from spaceEmpty(); a null text
    // becomes an empty string.
    return SeparatorViewModelModel(
        textStyle = attributes.textStyle,
        text = attributes.text ?: "",
        width = width,
        height = height,
        margin = attributes.margin ?: this.margin?.toMap() ?: spaceEmpty(),
        color = style?.backgroundColor,
    )
}
