/*
 * Totals row of the order overview. It holds the delivery type and preformatted subtotal, delivery
 * and total strings under a constant id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import com.torravio.domain.delivery.DeliveryType

data class OrderDetailOverviewResume(
  val type: DeliveryType,
  val subtotal: String,
  val delivery: String,
  val total: String
) : OrderDetailItem() {
  override val id: String = "IdOrderDetailOverviewResume"
}
