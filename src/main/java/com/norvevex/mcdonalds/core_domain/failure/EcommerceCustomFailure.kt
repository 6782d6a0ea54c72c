/*
 * Single-case sealed failure for payment errors; as a data class, its equality compares the
 * message.
 */
package com.norvevex.mcdonalds.core_domain.failure

sealed class EcommerceCustomFailure(message: String? = null) : Failure.FeatureFailure(message) {
    /** Generic Error. */
    data class PaymentGenericError(override val message: String?) : EcommerceCustomFailure(message)
}
