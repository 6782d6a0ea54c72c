/*
 * Product row of the order overview. Its id comes from the caller, so rows stay distinct only if
 * callers pass distinct ids.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

data class OrderDetailOverviewProduct(
  override val id: String,
  val name: String,
  val price: String
) : OrderDetailItem()
