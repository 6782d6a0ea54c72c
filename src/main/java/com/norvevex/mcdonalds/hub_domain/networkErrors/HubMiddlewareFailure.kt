/*
 * Declares the closed set of hub middleware failures, each a data class whose optional message is
 * passed up to the feature-failure base.
 */
package com.norvevex.mcdonalds.hub_domain.networkErrors

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class HubMiddlewareFailure(message: String? = null) : Failure.FeatureFailure(message) {
    data class HeadersMissing(override val message: String?) : HubMiddlewareFailure(message)
    data class EmptySearch(override val message: String?) : HubMiddlewareFailure(message)
    data class BadRequest(override val message: String?) : HubMiddlewareFailure(message)
}
