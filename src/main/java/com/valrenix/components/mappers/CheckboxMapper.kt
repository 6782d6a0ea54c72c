/*
 * Turns a view description into a CheckBoxComponentViewModel. The style matching styleRef and the
 * raw attributes are wrapped in CheckBoxViewAttributes, whose values take priority over the view's
 * own layout fields. The change lambda writes each new checked state back into the parent state.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.checkbox.CheckBoxComponentViewModel
import io.reactivex.subjects.BehaviorSubject

@Suppress("UNCHECKED_CAST")
internal fun ViewDTO.toCheckBoxView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): CheckBoxComponentViewModel {
    val styleProps = styles?.firstOrNull { ite -> ite.ref == styleRef }?.props
    val attributes = CheckBoxViewAttributes(attributes, styleProps, parentState, styles)
    return createView(this, attributes, parentState)
}

private fun createView(
    viewInformation: ViewDTO,
    attributes: CheckBoxViewAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): CheckBoxComponentViewModel {
    // Both width and height default to WRAP_CONTENT. Without a parentState, isSelected is null,
    // and without events, onCheckedChange is null.
    val viewModel = CheckBoxComponentViewModel(
        key = viewInformation.key,
        width = attributes.width ?: viewInformation.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height = attributes.height ?: viewInformation.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        margin = attributes.margin ?: viewInformation.margin?.toMap() ?: spaceEmpty(),
        padding = attributes.padding ?: viewInformation.padding?.toMap() ?: spaceEmpty(),
        selectedIconSource = attributes.checkSelected,
        unSelectedIconSource = attributes.checkUnselected,
        isSelected = parentState?.let { attributes.getStreamChecked(it) },
        onCheckedChange = viewInformation.events?.mapOnChange(parentState),
        children = attributes.child
    )

    return viewModel
}

/**
 * The same checkState is written under both the selected and the change paths, so when both are
 * present one toggle causes two emissions.
 */
private fun Map<String, Any?>.mapOnChange(parentState: BehaviorSubject<Map<String, Any?>>?): (Boolean) -> Unit =
    { checkState ->
        if (containsKey("selected")) {
            // A missing selected value falls back to the empty string, unlike change below, whose
            // hard cast throws on null.
            val pathKeys = (this["selected"] as String? ?: "").takeKeys()
            if (pathKeys.isNotEmpty()) {
                parentState?.onNext(parentState.value.updateStateMap(pathKeys, checkState))
            }
        }
        if (containsKey("change")) {
            val pathKeys = (this["change"] as String).takeKeys()
            if (pathKeys.isNotEmpty()) {
                parentState?.onNext(parentState.value.updateStateMap(pathKeys, checkState))
            }
        }
    }
