/*
 * Selector header row holding the delivery address, or empty text if none.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation

data class OrderPickingMethodHeaderItem(
  override val id: String,
  val address: String
) : OrderPickingMethodItem()
