/*
 * Copies an order's delivery address field by field into the location domain's Address type, with
 * no field transformed or defaulted.
 */
package com.torravio.usecases.usecase_utils.mappers

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.orders_domain.delivery.OrderAddress

fun OrderAddress.toAddress() : Address {
   return this.let { Address(
       id = it.id,
       city = it.city,
       street = it.street,
       poiName = it.poiName,
       number = it.number,
       complement = it.complement,
       state = it.state,
       postalCode = it.postalCode,
       location = it.location,
       alias = it.alias,
       neighborhood = it.neighborhood,
       shortCity = it.shortCity,
       specialInstructions = it.specialInstructions
   ) }
}
