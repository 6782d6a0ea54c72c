/*
 * A row holding an order's PIN code string, keyed by a fixed list id.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

data class OrderDetailPinCode(
    val pinCode: String
): OrderDetailItem() {
    override val id: String = "IdOrderDetailPinCode"
}
