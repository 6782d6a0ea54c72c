/*
 * Singleton order-detail item whose id is one constant string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

object OrderDetailButtonPay: OrderDetailItem() {
    override val id: String = "IdOrderDetailButtonPay"
}
