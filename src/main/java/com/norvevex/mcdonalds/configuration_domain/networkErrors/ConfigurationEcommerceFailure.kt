/*
 * A sealed feature failure whose only case, Forbidden, passes its message to
 * Failure.FeatureFailure, so a when over it needs one branch.
 */
package com.norvevex.mcdonalds.configuration_domain.networkErrors

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class ConfigurationEcommerceFailure(message: String? = null) : Failure.FeatureFailure(message) {
    data class Forbidden(override val message: String?) : ConfigurationEcommerceFailure(message)
}
