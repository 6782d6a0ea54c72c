/*
 * Separates delivery from pickup orders; both carry an OrderStatus, and only PickUp adds a
 * nullable hourClose.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.domain.delivery.OrderStatus

sealed class CurrentOrderStatus {
    data class Delivery(
        val status: OrderStatus
    ) : CurrentOrderStatus()

    class PickUp(
        val status: OrderStatus,
        val hourClose: String?
    ) : CurrentOrderStatus()
}
