/*
 * Converts a hub middleware error code and message into a domain Failure, passing the message into
 * the matching HubMiddlewareFailure case.
 */
package com.norvevex.mcdonalds.hub_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper
import com.norvevex.mcdonalds.hub_domain.networkErrors.HubMiddlewareFailure

class HubMiddlewareFailureMapper(private val code: Int, private val message: String?): FailureMapper {
    override fun get(): Failure {
        // Only codes 2003, 4040 and 4041 get a specific failure. Any other code yields
        // GenericFailure and drops the message.
        return when (code) {
            2003 -> HubMiddlewareFailure.BadRequest(message)
            4040 -> HubMiddlewareFailure.EmptySearch(message)
            4041 -> HubMiddlewareFailure.HeadersMissing(message)
            else -> Failure.GenericFailure()
        }
    }

}
