/*
 * Derives a button's layout, text style and enabled state from a raw attribute map and an optional
 * style object. The getters recompute on every access, and the style getters fall back to defaults
 * when style is absent. getStreamEnable ties the button to screen state through the "disabled"
 * reference.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.text.TextStyle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class ButtonAttributes(
    private val attrs: Map<String, Any?>,
    private val style: StylePropsDTO? = null
) {

    val margin
        get() = style?.margin?.toMap()

    val padding
        get() = style?.padding?.toMap()

    val width
        get() = style?.width

    val height
        get() = style?.height

    val decorator
        get() = style?.decorator?.toView(style)

    val cornerRadius
        get() = style?.cornerRadius?.toView()
            ?: CornerRadius()

    val text: String
        get() = attrs["text"]?.toString() ?: ""

    /**
     * A missing attribute means enabled, and any string other than "true" (ignoring case) means
     * false.
     */
    val enable: Boolean
        get() = attrs["enable"]?.toString()?.toBoolean() ?: true

    val buttonTextStyle: TextStyle
        get() = TextStyle(
            color = style?.color ?: "#000000",
            fontSize = style?.fontSize?.toFloat() ?: 14F,
            fontWeight = style?.fontWeight?.toInt() ?: 400,
            textAlign = style?.textAlign ?: "center",
        )

    /**
     * Returns null when there is no "disabled" attribute or its reference has no keys. Otherwise
     * it emits the referenced state value on each state change, with false when that value is
     * missing.
     */
    fun getStreamEnable(model: BehaviorSubject<Map<String, Any?>>): Observable<Boolean>? {
        return if (attrs.containsKey("disabled").not()) null
        else {
            val reference = attrs["disabled"] as String
            val scope = reference.takeKeys()
            if (scope.isEmpty()) return null
            model.map { state ->
                state.getStateValue(key = scope.first()) as Boolean? ?: return@map false
            }
        }
    }
}
