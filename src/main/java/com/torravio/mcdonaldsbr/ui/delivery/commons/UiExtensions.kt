/*
 * Derives address header text from a DeliveryState, picking fields by its delivery type.
 */
package com.torravio.mcdonaldsbr.ui.delivery.commons

import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType

val DeliveryState.addressHeaderDisplay: AddressHeaderDisplay
  get() {
    return when (type) {
      DeliveryType.PickUp -> {
        val pickUp = pickUpRestaurant
        AddressHeaderDisplay(title = pickUp?.name, subtitle = pickUp?.address)
      }
      DeliveryType.Delivery -> {
        val address = deliveryAddress
        // A null address gives a null title; otherwise street and complement are joined with ". ",
        // so street "Rua A" with no complement gives "Rua A. ".
        val addressStr = if (address == null) null else "${address.street ?: ""}. " + (address.complement ?: "")
        // Unlike the title, the subtitle falls back to empty text when the address or city is
        // missing.
        val addressSubtitle = address?.city ?: ""
        AddressHeaderDisplay(addressStr, addressSubtitle)
      }
      else -> AddressHeaderDisplay(title = null, subtitle = null)
    }
  }
