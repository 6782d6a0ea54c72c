/*
 * Order-detail list item that wraps the support actions under one fixed identifier.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions

data class OrderDetailActions(
    val supportActions: SupportActions,
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailActions"
}
