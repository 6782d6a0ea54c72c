/*
 * Pairs a pickup method's text and drawable resource with its loading, error or result state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import androidx.annotation.DrawableRes

data class OrderDetailPickupMethod(
    val methodText: String,
    @DrawableRes val methodIcon: Int,
    val state: OrderDetailPickupMethodState
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailPickupMethod"
}
