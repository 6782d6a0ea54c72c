/*
 * Maps a cart error status to a domain Failure: 400 gives ConfigurationEcommerceFailure.Forbidden
 * and 636 gives PromoIsNotCompatibleWithCart, both with the message. Any other code gives
 * GenericFailure without the message.
 */
package com.norvevex.mcdonalds.cart_ui.api.mappers

import com.norvevex.mcdonalds.configuration_domain.networkErrors.ConfigurationEcommerceFailure
import com.norvevex.mcdonalds.core_domain.failure.EcommerceFailure
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

class CartEcommerceFailureMappers(
    private val code: Int, private val message: String?
) : FailureMapper {
    override fun get(): Failure = when (code) {
        400 -> ConfigurationEcommerceFailure.Forbidden(message)
        636 -> EcommerceFailure.PromoIsNotCompatibleWithCart(message)
        else -> Failure.GenericFailure()
    }
}
