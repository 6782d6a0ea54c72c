/*
 * A sealed set of three middleware feature failures, each of which overrides message and passes
 * that same text up to Failure.FeatureFailure, so a when over them is exhaustive with three
 * branches.
 */
package com.norvevex.mcdonalds.configuration_domain.networkErrors

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class ConfigurationMiddlewareFailure(message: String? = null) : Failure.FeatureFailure(message) {
    data class HeadersMissing(override val message: String?) : ConfigurationMiddlewareFailure(message)
    data class BadRequest(override val message: String?) : ConfigurationMiddlewareFailure(message)
    data class EmptySearch(override val message: String?) : ConfigurationMiddlewareFailure(message)
}
