/*
 * Models an order detail item that records only whether cancelling is allowed.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

data class OrderDetailActions(
  val canCancel: Boolean
) : OrderDetailItem() {
  override val id = "IdOrderDetailActions"
}
