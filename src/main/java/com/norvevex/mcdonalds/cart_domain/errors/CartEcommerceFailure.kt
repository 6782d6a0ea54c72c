package com.norvevex.mcdonalds.cart_domain.errors

import com.norvevex.mcdonalds.errors_commons.models.Failure

/**
 * Failures of the cart module; sealed, so a when over them lists every case.
 */
sealed class CartEcommerceFailure(message: String? = null) : Failure.FeatureFailure(message) {
    /** No cart, or a cart without items, so there is nothing to price or order. */
    object EmptyCart : CartEcommerceFailure()
}
