/*
 * Cart state for the bottom bar: either empty, or an item count with a delivery type.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import com.torravio.domain.delivery.DeliveryType

sealed class CartInfo {
  object Empty : CartInfo()
  data class Filled(val items: Int, val type: DeliveryType) : CartInfo()
}
