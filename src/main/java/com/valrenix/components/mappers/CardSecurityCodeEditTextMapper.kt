/*
 * Maps a view description for a card security code field to either a stateless or a state-backed
 * edit text view model. The entry function checks the validator, the text and the clear_focus
 * event for state keys and picks the state-backed model only when at least one of them has keys
 * and a parent state exists; otherwise it builds the stateless model. Both builders resolve layout
 * the same way (style attributes first, then the view's own fields, then a default) and fix the
 * maximum length at 4. The change and focus lambdas write into the parent state by emitting the
 * result of updateStateMap applied to its current value.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.editText.StateEditTextComponentViewModelModel
import com.valrenix.components.models.editText.StatelessEditTextComponentViewModelModel
import io.reactivex.subjects.BehaviorSubject

@Suppress("UNCHECKED_CAST")
internal fun ViewDTO.toCardSecurityCodeTextView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): BaseEditTextComponentViewModelModel {
    // Only the first style whose ref equals this view's styleRef is used; with no styles or no
    // match, style is null.
    val style = styles?.firstOrNull { it.ref == styleRef }?.props
    val cardSecurityCodeAttrs = CardSecurityCodeEditTextAttributes(attributes, style, styles, events)
    
    // A validator counts only when it is present and validatorHasValidKeys passes; a non-null
    // value that is not a map makes this cast throw ClassCastException.
    val validator = attributes["validator"] as Map<String, Any?>?
    val hasValidValidator = validator != null && validator.validatorHasValidKeys()
    
    // clear_focus is read from events, not attributes; a missing map or key makes the null-safe
    // chain yield false for hasValidClearFocus.
    val clearFocusMap = events?.get("clear_focus") as Map<String, Any?>?
    val clearFocusKey = clearFocusMap?.get("key") as String?
    val hasValidClearFocus = clearFocusKey?.takeKeys()?.isNotEmpty() == true
    
    // A literal text for which takeKeys returns nothing does not by itself call for the
    // state-backed model.
    val text = attributes["text"] as String?
    val hasTextKeys = text?.takeKeys()?.isNotEmpty() == true
    
    // A state-backed view is only needed when the validator, text or clear_focus refer to state keys
    return if (hasValidValidator || hasTextKeys || hasValidClearFocus) {
        // With a null parentState, run is skipped and the elvis falls back to the stateless
        // builder, so the state-backed builder always receives a non-null subject.
        parentState?.run {
            createCardSecurityCodeEditTextWithState(
                viewInformation = this@toCardSecurityCodeTextView,
                attributes = cardSecurityCodeAttrs,
                parentState = this
            )
        } ?: createCardSecurityCodeEditTextView(this@toCardSecurityCodeTextView, cardSecurityCodeAttrs, parentState)
    } else {
        createCardSecurityCodeEditTextView(
            viewInformation = this,
            attributes = cardSecurityCodeAttrs,
            parentState = parentState
        )
    }
}

/**
 * Builds the model from static values: width defaults to MATCH_PARENT, height to WRAP_CONTENT,
 * margin and padding to spaceEmpty and weight to 0. For example, a null attributes.width and a
 * view width of 120 give 120. With no events, both callbacks are null.
 */
private fun createCardSecurityCodeEditTextView(
    viewInformation: ViewDTO,
    attributes: CardSecurityCodeEditTextAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): StatelessEditTextComponentViewModelModel  =
    StatelessEditTextComponentViewModelModel (
        key = viewInformation.key,
        width = attributes.width ?: viewInformation.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
        height = attributes.height ?: viewInformation.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        margin = attributes.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attributes.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        weight = attributes.weight?.toFloat() ?: 0F,
        textAlign = attributes.textAlign,
        hintStyle = attributes.hintStyle,
        style = attributes.textStyle,
        hint = attributes.hint,
        maxLength = 4,
        text = attributes.text,
        onChangeText = viewInformation.events?.mapOnChange(parentState),
        onFocusChange = viewInformation.events?.mapOnFocusChange(parentState),
        decorator = attributes.decorator,
        label = attributes.label,
        validator = attributes.validator,
        cornerRadius = attributes.cornerRadius,
        errorComponent = attributes.errorComponent
    )

/**
 * Shares the stateless builder's layout rules, but text and validator are streams derived from
 * parentState, and clearFocus is added.
 */
private fun createCardSecurityCodeEditTextWithState(
    viewInformation: ViewDTO,
    attributes: CardSecurityCodeEditTextAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>
): StateEditTextComponentViewModelModel = StateEditTextComponentViewModelModel(
        key = viewInformation.key,
        width = attributes.width ?: viewInformation.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
        height = attributes.height ?: viewInformation.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        margin = attributes.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attributes.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        weight = attributes.weight?.toFloat() ?: 0F,
        textAlign = attributes.textAlign,
        hintStyle = attributes.hintStyle,
        style = attributes.textStyle,
        hint = attributes.hint,
        maxLength = 4,
        text = attributes.streamText(parentState),
        onChangeText = viewInformation.events?.mapOnChange(parentState),
        onFocusChange = viewInformation.events?.mapOnFocusChange(parentState),
        decorator = attributes.decorator,
        label = attributes.label,
        validator = attributes.getStreamValidator(parentState),
        cornerRadius = attributes.cornerRadius,
        errorComponent = attributes.errorComponent,
        clearFocus = parentState?.let { attributes.streamClearFocus(it) }
)

/**
 * Returns a lambda that takes no focus argument, so each on_focused entry writes its fixed value
 * whenever the lambda runs, whichever way focus moved. Without an on_focused entry it does
 * nothing.
 */
private fun Map<String, Any?>.mapOnFocusChange(parentState: BehaviorSubject<Map<String, Any?>>?): () -> Unit =
    {
        if(containsKey("on_focused")){
            @Suppress("UNCHECKED_CAST")
            (this["on_focused"] as List<Map<String, Any?>?>?)?.forEach { onFocused ->
                val pathKeys = (onFocused?.get("key") as String? ?: "").takeKeys()
                // The value may be null, and a null is written to the state as it is.
                val value = onFocused?.get("value") as Boolean?
                if (pathKeys.isNotEmpty()) {
                    // Each entry emits separately, so two entries cause two emissions, the second
                    // one built on the state the first one produced.
                    parentState?.onNext(parentState.value.updateStateMap(pathKeys, value))
                }
            }
        }
    }

/**
 * Returns a text-change lambda that writes the new text under the key path named by change. When
 * the lambda runs, a null or non-string change value makes the cast throw.
 */
private fun Map<String, Any?>.mapOnChange(parentState: BehaviorSubject<Map<String, Any?>>?): (String?) -> Unit =
    { value ->
        if (containsKey("change")) {
            val pathKeys = (this["change"] as String).takeKeys()
            if (pathKeys.isNotEmpty()) {
                parentState?.onNext(parentState.value.updateStateMap(pathKeys, value))

            }
        }
    }
