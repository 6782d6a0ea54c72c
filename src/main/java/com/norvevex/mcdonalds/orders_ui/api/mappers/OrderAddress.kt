/*
 * Flattens a delivery OrderAddress into the API order-creation address, composing one address line
 * from the point-of-interest name, the street and the number.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_domain.delivery.OrderAddress
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderCreationAddress

fun OrderAddress.toApiOrderCreationAddress(): ApiOrderCreationAddress {
    // Produces "poi - street, number", so poiName "Mall", street "Main St" and number 12 give
    // "Mall - Main St, 12". The prefix is dropped when poiName is null or equals the street. A
    // null street adds nothing, and a null number omits the ", number" part.
    tailrec fun buildName(builder: StringBuilder) = builder.apply {
        this@toApiOrderCreationAddress.poiName.takeIf {
            it != this@toApiOrderCreationAddress.street
        }?.let {
            append("$it - ")
        }
        append("${this@toApiOrderCreationAddress.street ?: ""}")
        this@toApiOrderCreationAddress.number?.let {
            append(", $it")
        }
    }.run {
        return@run this.toString()
    }

    return ApiOrderCreationAddress(
        address = buildName(StringBuilder()),
        complement = this.complement.orEmpty(),
        postalCode = this.postalCode.orEmpty(),
        city = this.shortCity.orElse { this.city.orEmpty() },
        state = this.state.orEmpty(),
        longitude = this.location?.lng.orZero(),
        latitude = this.location?.lat.orZero(),
        favoriteId = this.id,
        alias = this.alias,
        neighborhood = this.neighborhood,
        specialInstructions = this.specialInstructions.takeIf { it.isNullOrBlank().not() }
    )
}
