package com.norvevex.mcdonalds.orders_domain.failure

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Failures of the orders module; sealed, so a when over them lists every case.
 */
sealed class OrdersEcommerceFailure(message: String? = null) : Failure.FeatureFailure(message) {
    data class Forbidden(override val message: String?) : OrdersEcommerceFailure(message)

    object EmptyDeliveryAddress : OrdersEcommerceFailure()
}
