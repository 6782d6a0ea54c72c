/*
 * A pickup-method row with text, an Int icon and a state, keyed by a fixed list id.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

data class OrderDetailPickupMethod(
    val methodText: String,
    val methodIcon: Int,
    val state: OrderDetailPickupMethodState
): OrderDetailItem() {
    override val id: String = "IdOrderDetailPickupMethod"
}
