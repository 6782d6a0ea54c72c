/*
 * Builds a stateless web view model from a ViewDTO, with width and height defaulting to -1 and
 * empty spacing when missing. An onChange map on the DTO becomes a callback. Each string the
 * callback receives is written into the parent state at the keys parsed from the map's "url"
 * entry, and the updated map is emitted to subscribers.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.webView.StatelessWebViewComponentViewModel
import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toWebView(parentState: BehaviorSubject<Map<String, Any?>>?): StatelessWebViewComponentViewModel {
    return createWebView(this, WebViewAttributes(attributes), parentState)
}

private fun createWebView(
    viewInformation: ViewDTO,
    attrs: WebViewAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): StatelessWebViewComponentViewModel {
    return StatelessWebViewComponentViewModel(
        key = viewInformation.key,
        width = viewInformation.width ?: -1,
        height = viewInformation.height ?: -1,
        margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
        onChange = if (viewInformation.onChange != null) viewInformation.onChange?.onChangeState(parentState) else null,
        initial_url = attrs.initialUrl
    )
}

/**
 * The returned callback does nothing when there is no "url" entry, when no keys parse from it, or
 * when parentState is null.
 */
private fun Map<String, Any?>.onChangeState(
    parentState: BehaviorSubject<Map<String, Any?>>?
): (String) -> Unit = { value ->
    var newState: Map<String, Any?>
    if (this.containsKey("url")) {
        val key = this["url"]?.toString() ?: ""
        val keys = key.takeKeys()
        if (keys.isNotEmpty()) {
            parentState?.let {
                // Builds the next map from the current one and emits it, so every subscriber to
                // the parent state sees the new value.
                newState = it.value.updateStateMap(keys, value)
                it.onNext(newState)
            }
        }
    }
}
