/*
 * Selectable row for one picking method, with a drawable resource id and resolved title and
 * description strings.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation

import com.torravio.domain.delivery.OrderPickingMethod

data class OrderPickingMethodTypeItem(
  override val id: String,
  val type: OrderPickingMethod,
  val icon: Int,
  val title: String,
  val description: String
) : OrderPickingMethodItem()
