/*
 * Builds a PaymentMethodComponentViewModel from a ViewDTO. The view's own style is found by its
 * style ref and wrapped with the raw attributes in PaymentMethodAttributes. The result is then
 * merged with the view's layout values, where the style wins over the view and the view wins over
 * a fixed default. The parent state subject is used twice: the events callback writes selections
 * into it, and the selected-method stream reads from it.
 */
package com.valrenix.components.mappers

import android.view.ViewGroup
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.paymentMethod.PaymentMethodComponentViewModel

import io.reactivex.subjects.BehaviorSubject

/**
 * These names are used both to read the attributes and as keys of the params map handed to the
 * view model.
 */
const val ADDITIONAL_DATA_PARAM = "additional_data"
const val CATEGORY_PARAM = "category"
const val DESCRIPTION_PARAM = "description"
const val FORM_ENABLED_PARAM = "form_enable"
private const val ICON_PARAM = "icon"
private const val NAME_PARAM = "name"
const val REQUIRE_FIELDS_PARAM = "required_fields"
const val TOKEN_PARAM = "vaulted_token"
const val TYPE_PARAM = "type"

/**
 * The matched style's props drive layout and text, and the full list is passed on so the icon and
 * radio refs can be resolved.
 */
fun ViewDTO.toPaymentMethodView(parentState: BehaviorSubject<Map<String, Any?>>?, styles:List<StyleRefDTO> ?= null)
        = createPaymentMethod(
            viewInformation = this,
            attrs =  PaymentMethodAttributes(attributes, styles?.firstOrNull { it.ref == this.styleRef }?.props,styles),
            parentState = parentState
        )


private fun createPaymentMethod(viewInformation: ViewDTO, attrs:PaymentMethodAttributes,parentState: BehaviorSubject<Map<String, Any?>>?): PaymentMethodComponentViewModel {

    val key =  viewInformation.key
    // For example, a style width of null and a view width of 320 gives 320, and if both are null
    // the width is MATCH_PARENT, while height defaults to WRAP_CONTENT.
    val width =  attrs.width ?: viewInformation.width ?: ViewGroup.LayoutParams.MATCH_PARENT
    val height =  attrs.height ?: viewInformation.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    val margin =  attrs.margin ?: viewInformation.margin?.let { toMap(it) } ?: spaceEmpty()
    val padding =  attrs.padding ?: viewInformation.padding?.let { toMap(it) } ?: spaceEmpty()
    val decorator =  attrs.decorator
    val cornerRadius =  attrs.cornerRadius
    val events =  viewInformation.events
    // Stays null when the view has no events, so nothing writes selections.
    val onChange =  events?.let { mapOnChange(it, parentState) }
    val viewModel = mapOf(
        TYPE_PARAM to attrs.type,
        TOKEN_PARAM to attrs.token,
        DESCRIPTION_PARAM to attrs.description,
        CATEGORY_PARAM to attrs.category,
        FORM_ENABLED_PARAM to attrs.formEnabled,
        ADDITIONAL_DATA_PARAM to attrs.additionalData,
        REQUIRE_FIELDS_PARAM to attrs.requireFields
    )
    val name =  attrs.name
    val type =  attrs.type
    val token =  attrs.token
    val iconView =  attrs.iconView
    val text =  attrs.text
    val radioSelected =  attrs.radioSelected
    val radioUnselected =  attrs.radioUnselected
    // Null without a parent state, or when selected_state yields no keys.
    val stateProperty =  parentState?.let { attrs.getStreamSelectedPaymentMethod(it) }
    // These keys come from the same selected event path that the onChange callback writes the
    // chosen option to.
    val statesView =  takeKeys( events?.get("selected") as String? ?: "")

    return PaymentMethodComponentViewModel(
        key =key ,
        width = width,
        height = height,
        margin = margin,
        padding = padding,
        decorator= decorator,
        cornerRadius = cornerRadius,
        params = viewModel,
        onChangeCheck = onChange,
        name = name,
        type = type,
        token = token,
        icon = iconView,
        radioSelected =  radioSelected,
        radioUnselected =  radioUnselected,
        text = text,
        selectedPaymentMethod = stateProperty,
        selectedStateKeys = statesView
    )
}


/**
 * Each call first applies every on_selected entry in list order, each as its own onNext that sets
 * a Boolean, possibly null, at the entry's key path. It then writes the option map at the selected
 * path. Subscribers therefore see the resets before the new selection arrives last, and nothing is
 * emitted without a parent state.
 */
private fun mapOnChange(onChange: Map<String, Any?>, parentState: BehaviorSubject<Map<String, Any?>>?): (value: Map<String, Any?>) -> Unit = { option ->
    var keyToSelect = ""

    if (onChange.containsKey("on_selected")){
        val bulkUpdate = onChange.get("on_selected") as List<Map<String, Any?>?>?
         bulkUpdate?.forEach {
            // A null entry or a missing key falls back to an empty string, and if that yields no
            // keys the entry is skipped.
            val keys = takeKeys(it?.get("key") as String? ?: "")
            val value = it?.get("value") as Boolean?
            if ( keys.isNotEmpty())
                parentState?.let { subject ->
                    subject.onNext(subject.value.updateStateMap( keys, value))

                }
        }
    }
    if (onChange.containsKey("selected")){
        keyToSelect = onChange.get("selected") as String? ?: keyToSelect
        val keys = takeKeys(keyToSelect)
        if ( keys.isNotEmpty())
            parentState?.let { subject ->
                subject.onNext(subject.value.updateStateMap( keys, option))
            }
    }

}
