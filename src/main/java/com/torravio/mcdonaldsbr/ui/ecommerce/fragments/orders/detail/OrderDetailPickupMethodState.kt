/*
 * Three pickup method states: error, loading, or a result holding a number string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

sealed class OrderDetailPickupMethodState {
    object Error: OrderDetailPickupMethodState()
    object Loading: OrderDetailPickupMethodState()
    class Result(val number: String): OrderDetailPickupMethodState()
}
