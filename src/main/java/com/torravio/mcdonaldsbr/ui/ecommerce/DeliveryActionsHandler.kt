/*
 * Actions a delivery UI hands to its host, such as starting delivery, changing place or delivery
 * type, switching modes and opening orders.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import com.torravio.domain.delivery.DeliveryType

interface DeliveryActionsHandler {

    fun onStartDelivery(type: DeliveryType)
    fun onChangePlace(type: DeliveryType)
    fun onChangeDeliveryType(type: DeliveryType)

    fun getAndRemoveScheme(): String
    fun showCoachMarking()
    fun changeToPickup()
    fun changeToDeliveryAddress()
    fun goToMyOrders()
}
