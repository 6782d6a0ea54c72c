/*
 * Origin marker for PickingMethodsArgs, where None is the default value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

enum class PickingMethodsFrom {
    None,
    PaymentOk
}
