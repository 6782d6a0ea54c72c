/*
 * Declares e-commerce feature failures; PaymentGenericError passes its optional message to the
 * shared feature-failure base.
 */
package com.torravio.domain.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class EcommerceCustomFailure(message: String? = null) :
    Failure.FeatureFailure(message) {

    data class PaymentGenericError(override val message: String?) : EcommerceCustomFailure(message)
}
