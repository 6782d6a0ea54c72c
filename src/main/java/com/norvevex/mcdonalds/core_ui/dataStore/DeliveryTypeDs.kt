/*
 * Choice between PickUp and Delivery, with no data attached to either value.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

enum class DeliveryTypeDs (){
	PickUp,
	Delivery
}
