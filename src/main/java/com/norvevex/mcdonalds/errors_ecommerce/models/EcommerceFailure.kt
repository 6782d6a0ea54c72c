package com.norvevex.mcdonalds.errors_ecommerce.models

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * The ordering (ecommerce) failures that the repositories return and the screens tell apart; the
 * server's message, when there is one, travels with the failure.
 */
sealed class EcommerceFailure(message: String? = null) : Failure.FeatureFailure(message) {
    object RestaurantNotFound : EcommerceFailure()

    object DeliveryTypeNotSelected : EcommerceFailure()

    data class RestaurantClosed(override val message: String?) : EcommerceFailure(message)

    data class DeliveryRestaurantNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class RidersNotAvailable(override val message: String?) : EcommerceFailure(message)

    data class RestaurantNotLoyalty(override val message: String?) : EcommerceFailure(message)

    data class RepeatOrderGenericError(override val message: String?) : EcommerceFailure(message)

    data class OrderMissingIngredients(override val message: String?) : EcommerceFailure(message)
}
