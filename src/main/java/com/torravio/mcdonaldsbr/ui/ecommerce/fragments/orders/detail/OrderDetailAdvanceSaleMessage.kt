/*
 * Order-detail list item with optional advance-sale message text and an expiry flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

data class OrderDetailAdvanceSaleMessage(
    val advanceSaleMessage: String?,
    val isExpired: Boolean
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailAdvanceSaleMessage"
}
