/*
 * Callbacks a host exposes to delivery screens; DeliveryBaseFragment finds one in its hierarchy to
 * toggle the cart bar.
 */
package com.torravio.mcdonaldsbr.ui.delivery

import com.torravio.domain.delivery.DeliveryType

interface DeliveryActionsHandler {
  fun onStartDelivery(deliveryType: DeliveryType)
  fun onChangePlace(deliveryType: DeliveryType)
  fun onChangeDeliveryType(deliveryType: DeliveryType)
  fun showCoachMarking()
  fun showCartBar(isVisible: Boolean)
}
