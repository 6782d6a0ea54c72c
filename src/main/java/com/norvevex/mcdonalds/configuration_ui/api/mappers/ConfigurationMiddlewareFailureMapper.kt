/*
 * Maps a middleware error code to a Failure: 2003 gives BadRequest, 4040 EmptySearch and 4041
 * HeadersMissing, each keeping the message. Any other code, including the 0 used for unparsable
 * data, gives a GenericFailure without it.
 */
package com.norvevex.mcdonalds.configuration_ui.api.mappers

import com.norvevex.mcdonalds.configuration_domain.networkErrors.ConfigurationMiddlewareFailure
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

class ConfigurationMiddlewareFailureMapper (
    private val code: Int, private val message: String?
) : FailureMapper {

    override fun get(): Failure {
        return when (code) {
            2003 -> ConfigurationMiddlewareFailure.BadRequest(message)
            4040 -> ConfigurationMiddlewareFailure.EmptySearch(message)
            4041 -> ConfigurationMiddlewareFailure.HeadersMissing(message)
            else -> Failure.GenericFailure()
        }
    }
}
