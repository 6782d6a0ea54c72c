/*
 * Supplies a separator's text, margin and text style. Text comes from the attribute map, and
 * margin and style come from the resolved style props; a null style gives a null margin and
 * default text style values.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.text.TextStyle

internal class SeparatorAttributes(
    private val attrs: Map<String, Any?>?,
    private val style: StylePropsDTO? = null,
) {

    val margin: SpaceModelView?
        get() = style?.margin?.toMap()

    val text: String?
        get() = attrs?.get("text") as String?

    val textStyle: TextStyle
        get() {
            // Each field falls back on its own: black colour, size 14, weight 400 and centred
            // alignment apply whenever the style or that particular field is missing.
            return TextStyle(
                color = this.style?.color ?: "#000000",
                fontSize = this.style?.fontSize?.toFloat() ?: 14F,
                fontWeight = this.style?.fontWeight?.toInt() ?: 400,
                textAlign = this.style?.textAlign ?: "center",
            )
        }
}
