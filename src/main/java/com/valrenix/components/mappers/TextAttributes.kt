/*
 * Turns a text component's raw attribute map and optional style block into display values, filling
 * in a default wherever a value is missing. Every property is recomputed on each read. Most values
 * come from the style, but the text comes from the attributes, and weight prefers the attribute
 * over the style. streamText builds a live stream of the text with each placeholder filled from
 * the shared state subject.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class TextAttributes(
    private val attrs: Map<String, Any?>,
    private val style: StylePropsDTO? = null,
) {

    val decorator: BoxDecorator?
        get() = style?.decorator?.let { decoratorDTO ->
            toView(decoratorDTO, style)
        }

    val cornerRadius: CornerRadius
        get() = style?.cornerRadius?.toView() ?: CornerRadius()

    val text: String
        get() = attrs["text"]?.toString() ?: ""

    val width: Int?
        get() = style?.width
    val height: Int?
        get() = style?.height
    val weight: Int?
        get() = (attrs["weight"] as Double?)?.toInt() ?: style?.weight

    val textAlign: TextAlign
        get() = TextAlign.valueOf(style?.textAlign ?: "left")

    val textStyle: TextStyle
        get() = TextStyle(
            color = style?.color ?: "#000000",
            fontSize = style?.fontSize?.toFloat() ?: 14f,
            fontWeight = style?.fontWeight?.toInt() ?: 400,
            letterSpacing = style?.letterSpacing?.toFloat(),
            fontFamily = style?.fontFamily,
            textDecorator = TextDecorator.valueOf(style?.textDecorator ?: "none")
        )

    // Replaces every ${key} placeholder in the text with the matching state value on each state change.
    fun streamText(stateSubject: BehaviorSubject<Map<String, Any?>>): Observable<String>? {
        if (attrs.containsKey("text")) {
            val textValue = attrs["text"] as String
            val stateKeys = textValue.takeKeys()
            if (stateKeys.isNotEmpty()) {
                // A BehaviorSubject replays its latest state, so each new subscriber gets
                // substituted text at once. Every emission refolds from the untouched template:
                // "Hi ${name}" with name "Ann" gives "Hi Ann", and a missing key gives "Hi ".
                return stateSubject.map { state ->
                    stateKeys.fold(textValue) { acc, key ->
                        acc.replace("\${$key}", state.getStateValue(key)?.toString() ?: "")
                    }
                }
            }
        }
        // Null means there is no text attribute or the text has no placeholders, so the caller
        // should use the static text.
        return null
    }
}
