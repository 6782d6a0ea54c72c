/*
 * Maps a text-type ViewDTO to either a stateful or a stateless text view model. Style props come
 * from the first StyleRefDTO whose ref matches the DTO's styleRef, and are wrapped with the raw
 * attributes in TextAttributes. The two builders then take size, spacing and styling from that
 * wrapper and from the DTO.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.components.models.text.StateTextComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel

import io.reactivex.subjects.BehaviorSubject

internal fun ViewDTO.toTextView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): BaseTextComponentViewModelModel {
    // With duplicate refs the first wins. With no match the style is null, and every
    // TextAttributes default applies.
    val attrs = TextAttributes(
        attrs = attributes,
        style = styles?.firstOrNull { it.ref == styleRef }?.props
    )
    // The stateful variant is chosen only when the text holds placeholder keys and a state subject
    // exists. Otherwise the literal text is shown with any placeholders left as written.
    return if ((attributes["text"] as String?)
            ?.takeKeys().orEmpty().isNotEmpty()
        && parentState != null
    ) {
        createTextViewWithState(this, attrs, parentState)
    } else {
        createTextView(this, attrs)
    }
}


/**
 * Size falls back from style to DTO value and then to MATCH_PARENT for width or WRAP_CONTENT for
 * height. With no weight anywhere, the weight is 0.
 */
private fun createTextView(
    viewInformation: ViewDTO,
    attrs: TextAttributes
) = StatelessTextComponentViewModelModel(
    key = viewInformation.key,
    width = attrs.width ?: viewInformation.width ?: MATCH_PARENT,
    height = attrs.height ?: viewInformation.height ?: WRAP_CONTENT,
    weight = attrs.weight?.toFloat() ?: 0F,
    margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
    padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
    decorator = attrs.decorator,
    cornerRadius = attrs.cornerRadius,
    textAlign = attrs.textAlign,
    style = attrs.textStyle,
    text = attrs.text
)

/**
 * Unlike the stateless builder, width falls back to WRAP_CONTENT, and the text comes only from
 * streamText. Because toTextView calls this only after it finds placeholders, that stream is
 * expected to be non-null.
 */
private fun createTextViewWithState(
    viewInformation: ViewDTO,
    attrs: TextAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>
) = StateTextComponentViewModelModel(
    key = viewInformation.key,
    width = attrs.width ?: viewInformation.width ?: WRAP_CONTENT,
    height = attrs.height ?: viewInformation.height ?: WRAP_CONTENT,
    weight = attrs.weight?.toFloat() ?: 0F,
    margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
    padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
    decorator = attrs.decorator,
    cornerRadius = attrs.cornerRadius,
    textAlign = attrs.textAlign,
    style = attrs.textStyle,
    streamText = attrs.streamText(parentState)
)
