/*
 * Holds the pickup number's state: still loading, loaded with a number string, or failed.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

sealed class OrderDetailPickupMethodState {
    object Loading : OrderDetailPickupMethodState()
    class Result(val number: String) : OrderDetailPickupMethodState()
    object Error : OrderDetailPickupMethodState()
}
