/*
 * Builds a radio group view model from a ViewDTO and chooses between a stateful and a stateless
 * variant. The stateful variant is used only when the visibility attribute is a String from which
 * takeKeys finds at least one key and a parent state subject is present; its visibility is then a
 * stream derived from that state. Otherwise visibility is a fixed Boolean. Both builders apply the
 * same size and spacing fallbacks and take all other values from RadioGroupAttributes.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.radioGroup.BaseRadioGroupComponentViewModel
import com.valrenix.components.models.radioGroup.StateRadioGroupComponentViewModel
import com.valrenix.components.models.radioGroup.StatelessRadioGroupComponentViewModel
import io.reactivex.subjects.BehaviorSubject

private const val VERTICAL_PARAM: String = "vertical"


fun ViewDTO.toRadioGroupView(
    parentState: BehaviorSubject<Map<String, Any?>>?
): BaseRadioGroupComponentViewModel {
    val attributes = RadioGroupAttributes(
        attributes = this.attributes,
        parentState = parentState
    )

    // The safe cast yields null for a Boolean or missing visibility, which makes hasParent false
    // below.
    val visibilityProp = this.attributes["visibility"] as? String
    val formula = visibilityProp?.takeKeys()

    // A null formula or an empty key list both give false.
    val hasParent = formula?.isNotEmpty() ?: false

    // Both conditions are needed: with keys but no parentState the stateless path is taken, and
    // attrs.visibility then returns true because the value is a String, not a Boolean.
    return if (hasParent && parentState != null) {
        createContainerViewWithState(
            viewInformation = this,
            attrs = attributes,
            parentState = parentState,
        )
    } else {
        createContainerView(
            viewInformation = this,
            attrs = attributes,
        )
    }
}

private fun createContainerView(
    viewInformation: ViewDTO,
    attrs: RadioGroupAttributes,
): BaseRadioGroupComponentViewModel {
    // Missing width and height fall back to -1 and -2, and missing margin or padding fall back to
    // spaceEmpty(); the stateful builder uses the same fallbacks.
    return StatelessRadioGroupComponentViewModel(
        key = viewInformation.key,
        width = viewInformation.width ?: -1,
        height = viewInformation.height ?: -2,
        margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
        orientation = attrs.orientation,
        children = attrs.children,
        visibility = attrs.visibility,
        radioPosition = attrs.radioPosition,
        keySelected = attrs.keySelected,
    )
}

private fun createContainerViewWithState(
    viewInformation: ViewDTO,
    attrs: RadioGroupAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>,
): BaseRadioGroupComponentViewModel {
    // On this path getStreamVisibility returns a stream rather than null, because the caller has
    // already confirmed that the visibility formula has keys.
    return StateRadioGroupComponentViewModel(
        key = viewInformation.key,
        width = viewInformation.width ?: -1,
        height = viewInformation.height ?: -2,
        margin = viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = viewInformation.padding?.toMap() ?: spaceEmpty(),
        orientation = attrs.orientation,
        children = attrs.children,
        visibility = attrs.getStreamVisibility(parentState),
        radioPosition = attrs.radioPosition,
        keySelected = attrs.keySelected,
    )
}
