/*
 * Holds the order's id, delivery type, status, address and creation time as one header entry of
 * the order detail list, under a constant list id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.OrderStatus

data class OrderDetailHeader(
  val orderId: String,
  val type: DeliveryType,
  val status: OrderStatus,
  val address: String,
  val createdAt: String
) : OrderDetailItem() {
  override val id: String = "IdOrderDetailHeader"
}
