/*
 * Maps an ecommerce error code to a Failure: only 400 gives
 * ConfigurationEcommerceFailure.Forbidden carrying the message, and any other code gives a
 * GenericFailure without it.
 */
package com.norvevex.mcdonalds.configuration_ui.api.mappers

import com.norvevex.mcdonalds.configuration_domain.networkErrors.ConfigurationEcommerceFailure
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

class ConfigurationEcommerceFailureMapper(
    private val code: Int, private val message: String?
) : FailureMapper {

    override fun get(): Failure {
        return when (code) {
            400 -> ConfigurationEcommerceFailure.Forbidden(message)
            else -> Failure.GenericFailure()
        }
    }
}
