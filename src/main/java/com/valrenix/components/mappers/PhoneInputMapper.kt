/*
 * Maps a ViewDTO into a stateless phone input view model. The phone input's style is found by its
 * styleRef, then PhoneInputAttributes turns the attributes into child components. createView
 * merges the style values with the DTO's own layout fields.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.dropdown.DropdownOption
import com.valrenix.components.models.phoneInput.StatelessPhoneInputViewModelModel

import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toPhoneInputView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): StatelessPhoneInputViewModelModel {
    // Null when there is no style list or no ref matches, in which case the label is null and
    // layout comes from the DTO.
    val style = styles?.firstOrNull { it.ref == styleRef }?.props
    return createView(this, PhoneInputAttributes(attributes, style, styles, parentState))
}

/**
 * Turns raw option maps into DropdownOption values. The "description" cast is non-null, so an
 * option without it throws.
 */
private fun List<Map<String, Any?>>.toMap() = map {
    DropdownOption(
        key = it["key"] as String?,
        description = it["description"] as String,
        metadata = it["metadata"] as Map<String, String?>?
    )
}

/**
 * Style values win over the DTO's own, with defaults last. For example, style width null and DTO
 * width 300 gives 300, and both null gives MATCH_PARENT. Reading dropDown and editText here parses
 * their config maps and can throw.
 */
private fun createView(viewInformation: ViewDTO, attrs: PhoneInputAttributes) =
    StatelessPhoneInputViewModelModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: MATCH_PARENT,
        height = attrs.height ?: viewInformation.height ?: WRAP_CONTENT,
        margin = attrs.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attrs.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        cornerRadius = attrs.cornerRadius,
        label = attrs.label,
        errorComponent = attrs.errorComponent,
        dropDown = attrs.dropDown,
        editText = attrs.editText,
    )
