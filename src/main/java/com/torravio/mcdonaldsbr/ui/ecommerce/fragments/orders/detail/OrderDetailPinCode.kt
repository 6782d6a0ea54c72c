/*
 * Wraps a pin code string as an order detail item with a fixed id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

data class OrderDetailPinCode(
    val pinCode: String
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailPinCode"
}
