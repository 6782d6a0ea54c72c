/*
 * Builds an edit-text view model from a ViewDTO and picks either a stateless or a state-bound
 * variant. toEditTextView first finds the style props that match styleRef and wraps them, with the
 * attributes and events, in EditTextAttributes. It then checks whether the text attribute, the
 * clear_focus event key or the validator yields keys through takeKeys. Both builders use the same
 * layout fallbacks. Both also turn the change and focus events into callbacks that push updated
 * maps into parentState through onNext.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.editText.StateEditTextComponentViewModelModel
import com.valrenix.components.models.editText.StatelessEditTextComponentViewModelModel
import com.valrenix.components.models.editText.TextValidator

import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toEditTextView (
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): BaseEditTextComponentViewModelModel {
    // Takes the first style whose ref equals this view's styleRef; the result is null when styles
    // is null or nothing matches.
    val styleProps = styles?.firstOrNull{ it.ref == this.styleRef }?.props
    val attrs = EditTextAttributes(this.attributes, styleProps, styles, this.events)
    // Unchecked cast, so the validator attribute must be absent or a map of strings to strings.
    val validator: Map<String, String>? = this.attributes["validator"] as Map<String, String>?
    val onFocusChangeModel = this.events?.get("clear_focus") as Map<String, Any?>?
    val baseContainerId = onFocusChangeModel?.get("key") as String?
    val baseText = this.attributes["text"] as String?
    val validatorHasValidKeys = validator != null && validatorHasValidKeys(validator)
    val hasValidText = baseText != null && baseText.takeKeys().isNotEmpty()
    val hasValidKey = baseContainerId != null && baseContainerId.takeKeys().isNotEmpty()

    // Any one source is enough: a validator with keyed regex and error_message makes the view
    // stateful even when text and clear_focus are absent.
    val createAsState = hasValidText || hasValidKey || validatorHasValidKeys

    // A null parentState always gives the stateless variant, because the stateful builder needs a
    // non-null subject to stream from.
    return if(!createAsState || parentState == null) {
        createEditTextView(this, attrs, parentState)
    } else {
        createEditTextWithState(this, attrs, parentState)
    }
}

fun validatorHasValidKeys(validator: Map<String, String>): Boolean {
    // A missing entry counts as false, so a validator with only regex fails this check.
    val validatorRegex = validator["regex"]?.takeKeys()?.isNotEmpty() ?: false
    val errorMessage = validator["error_message"]?.takeKeys()?.isNotEmpty() ?: false
    // Both entries must yield non-empty keys.
    return validatorRegex && errorMessage
}

/**
 * Each value is turned into a string, with null becoming "", so an untyped map can reuse the
 * string-map check above.
 */
@JvmName("mapValidatorHasValidKeys")
fun Map<String, Any?>.validatorHasValidKeys(): Boolean = validatorHasValidKeys(mapValues { it.value?.toString().orEmpty() })

private fun createEditTextView(
    viewInformation: ViewDTO,
    attrs: EditTextAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): StatelessEditTextComponentViewModelModel {
    // Width falls back from the style to the view to -1, and height to -2. Margin and padding fall
    // back from the style to the view to an empty spacing.
    return StatelessEditTextComponentViewModelModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: -1,
        height = attrs.height ?: viewInformation.height ?: -2,
        margin = attrs.margin
            ?: viewInformation.margin?.toMap()
            ?: spaceEmpty(),
        padding = attrs.padding
            ?: viewInformation.padding?.toMap()
            ?: spaceEmpty(),
        hint = attrs.hint,
        hintStyle = attrs.hintStyle,
        textAlign = attrs.textAlign,
        style = attrs.textStyle,
        onChangeText = viewInformation.events?.let { it.mapOnChange(parentState) },
        decorator = attrs.decorator,
        cornerRadius = attrs.cornerRadius,
        label = attrs.label,
        errorComponent = attrs.errorComponent,
        onFocusChange = viewInformation.events?.let { it.mapOnFocusChange(parentState) },
        text = attrs.text,
        validator = attrs.validator
    )
}

private fun createEditTextWithState(
    viewInformation: ViewDTO,
    attrs: EditTextAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>
): StateEditTextComponentViewModelModel {
    // Uses the same fallbacks as the stateless builder but adds clearFocus and reads validator and
    // text as streams derived from parentState.
    return StateEditTextComponentViewModelModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: -1,
        height = attrs.height ?: viewInformation.height ?: -2,
        margin = attrs.margin
            ?: viewInformation.margin?.toMap()
            ?: spaceEmpty(),
        padding = attrs.padding
            ?: viewInformation.padding?.toMap()
            ?: spaceEmpty(),
        hint = attrs.hint,
        hintStyle = attrs.hintStyle,
        textAlign = attrs.textAlign,
        style = attrs.textStyle,
        onChangeText = viewInformation.events?.let { it.mapOnChange(parentState) },
        decorator = attrs.decorator,
        cornerRadius = attrs.cornerRadius,
        label = attrs.label,
        errorComponent = attrs.errorComponent,
        onFocusChange = viewInformation.events?.let { it.mapOnFocusChange(parentState) },
        clearFocus = parentState?.let { attrs.streamClearFocus(it) },
        validator = attrs.getStreamValidator(parentState),
        text = attrs.streamText(parentState)
    )
}

private fun Map<String, Any?>.mapOnFocusChange(
    parentState: BehaviorSubject<Map<String, Any?>>?
): () -> Unit {
    // The event map is read each time the lambda runs. Every focus change walks all on_focused
    // entries, and an entry with no key becomes "" and is skipped.
    return {
        if(this.containsKey("on_focused")) {
            val onChangeList = this["on_focused"] as List<Map<String, Any?>?>?
            onChangeList?.forEach { item ->
                val change = item?.get("key") as String? ?: ""
                val newStateKeys = change.takeKeys()
                // The value is a Boolean or null and is written as is under the keys.
                val value = item?.get("value") as Boolean?
                if (newStateKeys.isNotEmpty() && parentState != null) {
                    parentState.onNext(parentState.value.updateStateMap(newStateKeys, value))
                }
            }
        }
    }
}

/**
 * The new text is written under the keys taken from the "change" string, which must be a String
 * when present.
 */
private fun Map<String, Any?>.mapOnChange(
    parentState: BehaviorSubject<Map<String, Any?>>?
): ((String?) -> Unit) {
    return { text ->
        if(this.containsKey("change")) {
            val newStateKeys = (this["change"] as String).takeKeys()
            if (newStateKeys.isNotEmpty() && parentState != null) {
                parentState.onNext(parentState.value.updateStateMap(newStateKeys, text))
            }
        }
    }
}

fun Map<String, String>.toValidator(): TextValidator {
    // Missing entries become empty strings rather than null.
    val errorMessage = this["error_message"] ?: ""
    val regex = this["regex"] ?: ""
    return TextValidator(
        errorMessage = errorMessage,
        regex = regex
    )
}
