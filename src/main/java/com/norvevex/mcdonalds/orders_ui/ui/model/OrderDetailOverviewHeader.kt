/*
 * Single overview header row of the order detail list, with a fixed id.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

data object OrderDetailOverviewHeader: OrderDetailItem() {
    override val id: String = "IdOrderDetailOverviewHeader"
}
