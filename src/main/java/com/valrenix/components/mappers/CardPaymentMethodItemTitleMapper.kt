/*
 * Turns a ViewDTO into a CardPaymentMethodItemTitle view model. The public extension wraps the
 * DTO's attributes and optional styles in CardPaymentMethodItemTitleAttributes, and the private
 * builder copies layout fields and attribute values into the model. A given parent state subject
 * supplies the selected-payment-method stream and receives the new state maps pushed by the
 * check-change callback.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.extensions.takeKeys
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.cardTitleItem.CardPaymentMethodItemTitle
import io.reactivex.subjects.BehaviorSubject

fun ViewDTO.toCardPaymentMethodItemTitleView(
    parentState: BehaviorSubject<Map<String, Any?>>?,
    styles: List<StyleRefDTO>? = null
): CardPaymentMethodItemTitle {
    return createCardPaymentMethodItemTitle(
        viewInformation = this,
        attrs = CardPaymentMethodItemTitleAttributes(this.attributes, styles),
        parentState
    )
}

private fun createCardPaymentMethodItemTitle(
    viewInformation: ViewDTO,
    attrs: CardPaymentMethodItemTitleAttributes,
    parentState: BehaviorSubject<Map<String, Any?>>?
): CardPaymentMethodItemTitle {
    val radioSelected = attrs.radioSelected
    val radioUnselected = attrs.radioUnselected
    val icons = attrs.icons
    val text = attrs.text

    // Missing width and height fall back to -1 and -2, and missing margin and padding fall back to
    // spaceEmpty().
    return CardPaymentMethodItemTitle(
        viewInformation.key,
        viewInformation.width ?: -1,
        viewInformation.height ?: -2,
        viewInformation.margin?.toMap() ?: spaceEmpty(),
        viewInformation.padding?.toMap() ?: spaceEmpty(),
        onChangeCheck = viewInformation.events?.mapOnChange(parentState),
        radioSelected = radioSelected,
        radioUnselected = radioUnselected,
        icons = icons,
        selectedPaymentMethod =  parentState?.let { attrs.getStreamSelectedPaymentMethod(it) },
        text = text
    )
}

// Writes the "on_selected" values and the current selection into the parent state.
private fun Map<String, *>.mapOnChange(parentState: BehaviorSubject<Map<String, Any?>>?): (Boolean) -> Unit {
    val onChange = this

   // Each onNext reads parentState.value again, so every write builds on the map left by the one
   // before it; the "selected" write comes last and wins on any key both touch.
   return { selected ->
       if (onChange.containsKey("on_selected")) {
           (onChange["on_selected"] as List<Map<String, Any?>?>?)?.forEach { event ->
               val keys = takeKeys((event?.get("key") as String?) ?: "")
               // Events whose keys come back empty are skipped, and a missing value is written as
               // null.
               val valueEvent = event?.get("value") as Boolean?
               if (keys.isNotEmpty()) parentState?.onNext(
                   parentState.value.updateStateMap(
                       keys,
                       valueEvent
                   )
               )
           }
       }

       if (onChange.containsKey("selected"))
           takeKeys((onChange["selected"] as String?) ?: "").let { keysSelected ->
               if (keysSelected.isNotEmpty()) parentState?.onNext(
                   parentState.value.updateStateMap(keysSelected, selected)
               )
           }
   }
}
