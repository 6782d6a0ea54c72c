/*
 * Maps an installments view into a dropdown wrapper whose callbacks write into the shared parent
 * state. toInstallmentsView builds DropdownInstallmentsViewAttributes from the matching style.
 * createView builds an inner DropdownComponentViewModel and wraps it with the card IIN stream and
 * three callbacks. Each callback reads the subject's current value when invoked and emits an
 * updated map, so later writes build on earlier ones.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.dropdown.DropdownComponentViewModel
import com.valrenix.components.models.dropdown.DropdownOption
import com.valrenix.components.models.dropdown.InstallmentsDropdownComponentViewModel
import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toInstallmentsView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): InstallmentsDropdownComponentViewModel {
    val attributes = DropdownInstallmentsViewAttributes(
        attributes = this.attributes,
        dropDownStyle = styles?.find { it.ref == this.styleRef }?.props,
        styles = styles
    )
    return createView(this, attributes, parentState)
}

private fun createView(
    viewInformation: ViewDTO,
    attrs: DropdownInstallmentsViewAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): InstallmentsDropdownComponentViewModel {

    val key = viewInformation.key
    // Size comes only from the view, falling back to -1 wide and -2 high; styles are not consulted
    // for size.
    val width = viewInformation.width ?: -1
    val height = viewInformation.height ?: -2
    val margin = viewInformation.margin?.toMap() ?: spaceEmpty()
    val padding = viewInformation.padding?.toMap() ?: spaceEmpty()
    // The inner dropdown gets the same margin and padding as the wrapper, both read from the view.
    val cardInformationViewMargin = viewInformation.margin?.toMap() ?: spaceEmpty()
    val cardInformationViewPadding = viewInformation.padding?.toMap() ?: spaceEmpty()
    val decorator = attrs.decorator
    val dropDown = attrs.dropDown
    val label = attrs.label
    val listItem = attrs.listItem

    val innerDropdown = DropdownComponentViewModel(
        key = key,
        width = width,
        height = height,
        margin = cardInformationViewMargin,
        padding = cardInformationViewPadding,
        decorator = decorator,
        dropDownViewModel = dropDown,
        label = label,
        listItem = listItem,
        optionSelected = mapOnChange(parentState)
    )

    // Without a parent state there is nothing to stream from, so cardIinKey is null.
    val items = parentState?.let(attrs::streamCardIin)
    val onSelectCode = setInstallmentsCode(parentState)
    val onClear = clearInstallments(parentState)

    return InstallmentsDropdownComponentViewModel(
        key = key,
        width = width,
        height = height,
        margin = margin,
        padding = padding,
        dropdownComponentViewModel = innerDropdown,
        cardIinKey = items,
        setInstallmentsCode = onSelectCode,
        clearInstallments = onClear
    )
}

/**
 * On selection, writes the chosen option as a map under the keys takeKeys returns for the
 * installments placeholder; a null option or an empty key list leaves the state unchanged.
 */
private fun mapOnChange(parentState: BehaviorSubject<Map<String, Any?>>?): ((DropdownOption?) -> Unit) = { item: DropdownOption? ->
    val keysToUpdate = takeKeys("\${installments}")
    if (keysToUpdate.isNotEmpty() && item != null) {
        parentState?.let {
            it.onNext(it.value.updateStateMap(keysToUpdate, item.toMap()))
        }
    }
}

private fun clearInstallments(parentState: BehaviorSubject<Map<String, Any?>>?): (() -> Unit) = {
    val keysToUpdate = takeKeys("\${installments}")
    if (keysToUpdate.isNotEmpty()) {
        parentState?.let {
            // Passes null as the value for the installments keys and emits the resulting map.
            it.onNext(it.value.updateStateMap(keysToUpdate, null))
        }
    }
}

/**
 * Stores the given code string under the keys found for the installments_code placeholder; it has
 * no null check because the parameter type is non-null.
 */
private fun setInstallmentsCode(parentState: BehaviorSubject<Map<String, Any?>>?): ((String) -> Unit) = { item: String ->
    val keysToUpdate = takeKeys("\${installments_code}")
    if (keysToUpdate.isNotEmpty()) {
        parentState?.let {
            it.onNext(it.value.updateStateMap(keysToUpdate, item))
        }
    }
}
