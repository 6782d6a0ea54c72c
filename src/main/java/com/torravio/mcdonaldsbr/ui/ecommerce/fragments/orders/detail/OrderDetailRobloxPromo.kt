/*
 * Wraps an alert configuration as an order detail item whose id is the same for every instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertConfig

data class OrderDetailRobloxPromo(
    val config: InfoAlertConfig
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailRobloxPromo"
}
