/*
 * Lists the three events that tip text fields can report.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

enum class TipTextFieldsActions {
    OnValueChangeText,
    OnDoneChangeText,
    OnClickCustomTip
}
