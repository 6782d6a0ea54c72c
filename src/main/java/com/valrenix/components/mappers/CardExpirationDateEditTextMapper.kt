/*
 * Builds the view model for a card expiration date edit text from a ViewDTO. The public extension
 * gathers the view's attributes, the props of its referenced style, the style list and its events
 * into CardExpirationDateEditTextAttributes. The private builder then resolves each field from
 * those attributes, falling back to the view's own values and then defaults. When a parent state
 * subject is given, text and clear-focus are streamed from it, and the event maps become callbacks
 * that push updated maps into that subject.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.cardExpirationDateEditText.CardExpirationDateEditTextComponentViewModelModel
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import io.reactivex.subjects.BehaviorSubject

/**
 * The style is the props of the first StyleRefDTO whose ref equals this view's styleRef, or null
 * if styles is null or none match.
 */
fun ViewDTO.toCardExpirationDateEditTextView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): BaseEditTextComponentViewModelModel = createCardExpirationDateEditTextView(
    this,
    CardExpirationDateEditTextAttributes(
        attrs = this@toCardExpirationDateEditTextView.attributes,
        style = styles?.firstOrNull { it.ref == styleRef }?.props,
        styles = styles,
        events = this@toCardExpirationDateEditTextView.events
    ), parentState
)

/**
 * Sizes and spacing take the attribute first, then the view's value, then a default. For example,
 * with no width or height set anywhere, this yields MATCH_PARENT by WRAP_CONTENT with weight 0F.
 * Text uses the static attrs.text only when parentState is null or streamText gives null.
 */
private fun createCardExpirationDateEditTextView(
    viewInformation: ViewDTO,
    attrs: CardExpirationDateEditTextAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
) =
    CardExpirationDateEditTextComponentViewModelModel(
        key = viewInformation.key,
        width = attrs.width ?: viewInformation.width ?: MATCH_PARENT,
        height = attrs.height ?: viewInformation.height ?: WRAP_CONTENT,
        margin = attrs.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attrs.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        weight = attrs.weight?.toFloat() ?: 0F,
        hint = attrs.hint,
        hintStyle = attrs.hintStyle,
        style = attrs.textStyle,
        decorator = attrs.decorator,
        cornerRadius = attrs.cornerRadius,
        label = attrs.label,
        clearFocus = parentState?.let { attrs.streamClearFocus(it) },
        text = parentState?.let { attrs.streamText(it) } ?: attrs.text,
        errorComponent = attrs.errorComponent,
        onFocusChange = viewInformation.events?.mapOnFocusChange(parentState),
        onChangeYear = viewInformation.events?.mapOnChangeYear(parentState),
        onChangeMonth = viewInformation.events?.mapOnChangeMonth(parentState),
    )

/**
 * Returns a no-argument callback that reads the "on_focused" list when it runs; each entry
 * supplies a "key" and a Boolean "value" to write into parent state.
 */
private fun Map<String, Any?>.mapOnFocusChange(parentState: BehaviorSubject<Map<String, Any?>>?): () -> Unit =
    {
        this.run {
            if (this@mapOnFocusChange.containsKey("on_focused"))
                (this["on_focused"] as List<Map<String, Any?>?>?)?.forEach {
                    // A missing key becomes an empty string before takeKeys, so the isNotEmpty
                    // check below skips that entry.
                    val key = (it?.get("key") as String?).orEmpty().takeKeys()
                    val value = it?.get("value") as Boolean?
                    if (key.isNotEmpty() && parentState != null) {
                        // Each entry emits its own onNext built from the subject's current value,
                        // so later entries build on earlier updates.
                        parentState.onNext(parentState.value.updateStateMap(key, value))
                    }
                }
        }
    }

/**
 * The callback writes the new month text under the keys from "change_month"; that value is cast to
 * String, so a present non-String entry throws when the callback runs.
 */
private fun Map<String, Any?>.mapOnChangeMonth(parentState: BehaviorSubject<Map<String, Any?>>?): (String?) -> Unit =
    {
        newValue ->
        this.run {
            if (this@mapOnChangeMonth.containsKey("change_month")) {
                (this["change_month"] as String)
                    .takeKeys()
                    .run {
                        if (this.isNotEmpty() && parentState != null) {
                            parentState.onNext(parentState.value.updateStateMap(this, newValue))
                        }
                    }
            }
        }
    }

/**
 * Works like the month callback, but reads its keys from "change_year".
 */
private fun Map<String, Any?>.mapOnChangeYear(parentState: BehaviorSubject<Map<String, Any?>>?): (String?) -> Unit =
    {
        newValue ->
        this.run {
            if (this@mapOnChangeYear.containsKey("change_year")) {
                (this["change_year"] as String).takeKeys()
                    .run {
                        if (this.isNotEmpty() && parentState != null) {
                            parentState.onNext(parentState.value.updateStateMap(this, newValue))
                        }
                    }
            }
        }
    }
