/*
 * Defines the middleware failures that the error-code mapper returns, each passing its optional
 * server message on to the shared feature failure.
 */
package com.torravio.domain.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class MiddlewareFailure(message: String? = null) : Failure.FeatureFailure(message = message) {
    data class HeadersMissing(override val message: String?) : MiddlewareFailure(message)
    data class EmptySearch(override val message: String?) : MiddlewareFailure(message)
    data class BadRequest(override val message: String?) : MiddlewareFailure(message)
}
