/*
 * Turns a ViewDTO into a waiting component view model, picking one of two builders. toWaitingView
 * wraps the DTO attributes in WaitingAttributes and builds the state variant only when a
 * visibility string yields keys and a parent state subject is given. The state variant's
 * visibility is a stream derived from that parent state, while the stateless variant keeps a fixed
 * visibility. Both builders use the same defaults: width -1, height -2 and empty spacing for a
 * missing margin or padding.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.waiting.BaseWaitingComponentViewModel
import com.valrenix.components.models.waiting.StateWaitingComponentViewModel
import com.valrenix.components.models.waiting.StatelessWaitingComponentViewModel
import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toWaitingView (
    parentState: BehaviorSubject<Map<String, Any?>>?
) : BaseWaitingComponentViewModel {
    val attributes = WaitingAttributes(attributes)
    // Elvis binds tighter than &&, so this reads as (keys found ?: false) && parentState present.
    // A non-String visibility, one yielding no keys, or a null parentState each give the stateless
    // view.
    val isStateView = (this.attributes["visibility"] as? String)?.takeKeys()?.isNotEmpty() ?: false && parentState != null
    return if (!isStateView) createStatelessWaitingView(this, attributes) else createStateWaitingView(this, attributes,  parentState)
}

private fun createStateWaitingView(viewInformation: ViewDTO, attrs: WaitingAttributes, parentState: BehaviorSubject<Map<String, Any?>>) : BaseWaitingComponentViewModel {
    return StateWaitingComponentViewModel(
        key =  viewInformation.key,
        width = viewInformation.width ?: -1,
        height = viewInformation.height ?: -2,
        margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
        title = attrs.title,
        message = attrs.message,
        visibility =  attrs.getStreamVisibility(parentState)
    )
}

private fun createStatelessWaitingView(viewInformation: ViewDTO, attrs: WaitingAttributes) : BaseWaitingComponentViewModel {
    return StatelessWaitingComponentViewModel(
        key =  viewInformation.key,
        width = viewInformation.width ?: -1,
        height = viewInformation.height ?: -2,
        margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
        title = attrs.title,
        message = attrs.message,
        visibility =  attrs.visibility
    )
}
