/*
 * Two-value enum, None or PaymentOk, tagging where picking methods come from.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

enum class PickingMethodsFrom {
    None,
    PaymentOk,
}
