/*
 * Order-detail list item that wraps an info alert configuration under a constant id.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertConfig

data class OrderDetailRobloxPromo(
    val config: InfoAlertConfig,
): OrderDetailItem() {

    override val id: String = "IdOrderDetailRobloxPromo"
}
