package com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * What the ecommerce screens ask of the activity that hosts them (found with findInHierarchy):
 * leaving for the cart, the orders or the address, and switching the delivery type or place.
 */
interface EcommerceMediatorOwner {
    fun goToCart()
    fun goToMyOrders()
    fun changeToDeliveryAddress()
    fun onChangeDeliveryType(type: DeliveryType)
    fun onChangePlace(type: DeliveryType)
    fun showCoachMarking()
}
