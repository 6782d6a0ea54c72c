/*
 * Names three tip input events: text change, editing done, custom tip click.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

enum class TipTextFieldsActions{
    OnValueChangeText,
    OnDoneChangeText,
    OnClickCustomTip
}
