/*
 * Builds a card-number edit text view model from a ViewDTO and wires its callbacks so that user
 * input is written back into a shared state map held in a BehaviorSubject.
 * toCardNumberEditTextView finds the matching style props and wraps them with the attributes in
 * CardNumberEditTextAttributes. createCardNumberEditTextView then fills the model, preferring
 * attribute values over the DTO's own fields and falling back to fixed defaults. Each callback
 * factory returns a closure that reads a state-path string from its map, splits it with takeKeys,
 * and emits updateStateMap applied to parentState's current value. A null parentState turns every
 * closure into a no-op.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.cardNumberEditText.CardInformation
import com.valrenix.components.models.cardNumberEditText.CardNumberEditTextComponentViewModelModel
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import io.reactivex.subjects.BehaviorSubject

internal fun ViewDTO.toCardNumberEditTextView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): BaseEditTextComponentViewModelModel {
    // The first StyleRefDTO whose ref equals this view's styleRef wins; null styles or no match
    // leaves styleProps null.
    val styleProps = styles?.firstOrNull { it.ref == styleRef }?.props
    val attrs = CardNumberEditTextAttributes(attributes, styleProps, styles, events)
    return createCardNumberEditTextView(
        viewInformation = this, attrs = attrs, parentState = parentState
    )
}

private fun createCardNumberEditTextView(
    viewInformation: ViewDTO,
    attrs: CardNumberEditTextAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): CardNumberEditTextComponentViewModelModel {
    return CardNumberEditTextComponentViewModelModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
        height = attrs.height ?: viewInformation.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        margin = attrs.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attrs.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        hint = attrs.hint,
        onChangeText = viewInformation.events?.mapOnChange(parentState),
        onChangeRegex = viewInformation.events?.mapOnRegexChange(parentState),
        onChangeCardNumber = attrs.attributes.let { mapOnCardIinChange(attrs = it, parentState = parentState) },
        onFocusChange = viewInformation.events?.mapOnFocusChange(parentState),
        text = parentState?.let { attrs.streamText(it) } ?: attrs.text,
        style = attrs.textStyle,
        hintStyle = attrs.hintStyle,
        decorator = attrs.decorator,
        cornerRadius = attrs.cornerRadius,
        label = attrs.label,
        errorComponent = attrs.getErrorComponent(),
        clearFocus = parentState?.let { attrs.streamClearFocus(it) },
    )
}

/**
 * The returned closure takes no argument, so the Boolean it writes comes from each configured
 * "value" entry, not from the real focus state.
 */
private fun Map<String, Any?>.mapOnFocusChange(parentState: BehaviorSubject<Map<String, Any?>>?): () -> Unit {
    return {
        if (containsKey("on_focused")) {
            val events = get("on_focused") as List<Map<String, Any?>?>?
            events?.forEach { change ->
                val nameEvent = change?.get("key") as String? ?: ""
                val keys = nameEvent.takeKeys()
                val value = change?.get("value") as Boolean?
                if (keys.isNotEmpty() && parentState != null) {
                    // The value is reread for every entry, and BehaviorSubject.onNext updates that
                    // value synchronously, so later entries build on the writes of earlier ones in
                    // the same call.
                    val state = parentState.value
                    parentState.onNext(state.updateStateMap(keys = keys, value = value))
                }
            }
        }
    }
}

private fun Map<String, Any?>.mapOnChange(parentState: BehaviorSubject<Map<String, Any?>>?): (String?) -> Unit {
    return { value ->
        if (containsKey("change")) {
            // The "change" entry must be a String; any other type makes this cast throw when the
            // callback runs.
            val key = get("change") as String
            val keys = key.takeKeys()
            if (keys.isNotEmpty() && parentState != null) {
                val state = parentState.value
                parentState.onNext(state.updateStateMap(keys = keys, value = value))
            }
        }
    }
}

private fun mapOnCardIinChange(
    attrs: Map<String, Any?>,
    parentState: BehaviorSubject<Map<String, Any?>>?,
): (CardInformation?) -> Unit {
    return { cardValue ->
        if (attrs.containsKey("card_iin_key")) {
            // The CardInformation passed in, which may be null, is stored as-is under this path;
            // "card_iin_key" must hold a String.
            val key = attrs["card_iin_key"] as String
            val keys = key.takeKeys()
            if (keys.isNotEmpty() && parentState != null) {
                val state = parentState.value
                parentState.onNext(
                    state.updateStateMap(keys = keys, value = cardValue)
                )
            }
        }
    }
}

/**
 * The "regex" entry names a state path, and the received text is written there, following the same
 * pattern as mapOnChange.
 */
private fun Map<String, Any?>.mapOnRegexChange(parentState: BehaviorSubject<Map<String, Any?>>?): (String) -> Unit {
    return { text ->
        if (containsKey("regex")) {
            val key = get("regex") as String
            val keys = key.takeKeys()
            if (keys.isNotEmpty() && parentState != null) {
                val state = parentState.value
                parentState.onNext(
                    state.updateStateMap(
                        keys = keys,
                        value = text
                    )
                )
            }
        }
    }
}
