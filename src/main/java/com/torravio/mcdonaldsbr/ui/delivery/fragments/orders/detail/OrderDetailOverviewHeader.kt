/*
 * A list entry without fields that opens the order overview section and uses a constant id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

object OrderDetailOverviewHeader : OrderDetailItem() {
  override val id: String = "IdOrderDetailOverviewHeader"
}
