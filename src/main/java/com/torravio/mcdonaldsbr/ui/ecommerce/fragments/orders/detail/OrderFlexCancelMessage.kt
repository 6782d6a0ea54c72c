/*
 * Carries a cancel message; its id comes from a getter that returns a constant.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

data class OrderFlexCancelMessage(
    val message: String
) : OrderDetailItem() {
    override val id: String
        get() = "OrderMessageItem"
}
