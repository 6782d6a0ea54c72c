/*
 * Converts a ViewDTO into a span text view model, always taking the stateless variant. Size and
 * spacing come from the DTO, with the same fallbacks as the radio group mapper, while alignment
 * and span items come from SpanTextAttributes resolved against the given style list.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.spanText.BaseSpanTextComponentViewModelModel
import com.valrenix.components.models.spanText.StatelessSpanTextComponentViewModelModel
import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toSpanTextView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null,
): BaseSpanTextComponentViewModelModel {
    // Styles are passed on so that each item's style_ref can be resolved; a null list leaves every
    // referenced item on the fallback style.
    val attrs = SpanTextAttributes(attrs = attributes, styles = styles)

    return createStatelessSpanTextView(
        viewInformation = this,
        attrs = attrs,
    )
}

private fun createStatelessSpanTextView(
    viewInformation: ViewDTO,
    attrs: SpanTextAttributes
): StatelessSpanTextComponentViewModelModel {
    // The textList getter builds the items when it is read, which happens once here, so styles are
    // fixed when the model is created.
    return StatelessSpanTextComponentViewModelModel(
        key = viewInformation.key,
        width = viewInformation.width ?: -1,
        height = viewInformation.height ?: -2,
        margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
        textAlign = attrs.textAlign,
        textList = attrs.textList,
    )
}
