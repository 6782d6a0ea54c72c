/*
 * Turns a configuration middleware error code and its optional message into a domain Failure, with
 * the lookup done on each get call.
 */
package com.norvevex.mcdonalds.configuration_ui.api_mappers

import com.norvevex.mcdonalds.configuration_domain.networkErrors.ConfigurationMiddlewareFailure
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

class ConfigurationMiddlewareFailureMapper(private val code: Int, private val message: String?) :
    FailureMapper {

    override fun get(): Failure {
        // Any other code, such as 500, yields GenericFailure and drops the message.
        return when (code) {
            4040 -> ConfigurationMiddlewareFailure.EmptySearch(message)
            4041 -> ConfigurationMiddlewareFailure.HeadersMissing(message)
            2003 -> ConfigurationMiddlewareFailure.BadRequest(message)
            else -> Failure.GenericFailure()
        }
    }
}
