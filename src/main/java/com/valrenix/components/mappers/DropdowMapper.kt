/*
 * Turns a view description into a drop-down view model. The style whose ref matches the view's
 * styleRef becomes the main style, and DropdownViewAttributes builds the view's parts from the
 * attributes and styles. The view's events map becomes a change callback, which writes the picked
 * option into the parent state subject under the key named by the "selected" event.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StylePropsDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.dropdown.DropdownComponentViewModel
import com.valrenix.components.models.dropdown.DropdownOption
import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toDropdownView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): DropdownComponentViewModel {
    val mainStyle: StylePropsDTO? = styles?.find { it.ref == styleRef }?.props
    return createView(this, DropdownViewAttributes(attributes, mainStyle, styles), parentState)
}

private fun createView(
    viewInformation: ViewDTO,
    attrs: DropdownViewAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): DropdownComponentViewModel {
    return DropdownComponentViewModel(
        viewInformation.key,
        viewInformation.width ?: -1,
        viewInformation.height ?: -2,
        viewInformation.margin?.toMap() ?: spaceEmpty(),
        viewInformation.padding?.toMap() ?: spaceEmpty(),
        attrs.getDecorator(),
        attrs.dropDown,
        attrs.label,
        attrs.listItem,
        attrs.getKeySelected(),
        attrs.getOptions()?.toMap().orEmpty(),
        viewInformation.events?.mapOnChange(parentState)
    )
}


/**
 * The returned callback acts only when four things hold: the "selected" entry yields at least one
 * key, the chosen option is non-null and a parent state exists. It then emits the subject's
 * current map, updated at those keys with the option's map.
 */
private fun Map<String, Any?>.mapOnChange(parentState: BehaviorSubject<Map<String, Any?>>?): (DropdownOption?) -> Unit {
    return { selected ->
        if (containsKey("selected")) {
            val key = (this["selected"] as String?).orEmpty().takeKeys()
            if (key.isNotEmpty()) {
                selected?.also {
                    parentState?.also {
                        it.onNext(
                            it.value.updateStateMap(key, selected.toMap())
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each map must hold a string under "description", or the cast throws; "key" and "metadata" may be
 * missing and then become null.
 */
private fun List<Map<String, Any?>>.toMap(): List<DropdownOption> = map {
    DropdownOption(
        it["key"] as String?,
        it["description"] as String,
        it["metadata"] as Map<String, Any?>?
    )
}
