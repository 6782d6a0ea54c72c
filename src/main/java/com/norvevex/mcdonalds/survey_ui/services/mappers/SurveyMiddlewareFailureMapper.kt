/*
 * Turns an integer code and optional message, both fixed at construction, into a Failure when
 * get() is called, with unlisted codes falling back to a generic failure.
 */
package com.norvevex.mcdonalds.survey_ui.services.mappers

import com.norvevex.mcdonalds.configuration_domain.networkErrors.ConfigurationMiddlewareFailure
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper

class SurveyMiddlewareFailureMapper(
    private val code: Int,
    private val message: String?
) : FailureMapper {

    override fun get(): Failure {
        // Code 2003 with message "x" gives BadRequest("x"), while an unlisted code such as 1234
        // gives GenericFailure() and the message is dropped.
        return when (code) {
            4041 -> ConfigurationMiddlewareFailure.HeadersMissing(message)
            2003 -> ConfigurationMiddlewareFailure.BadRequest(message)
            4040 -> ConfigurationMiddlewareFailure.EmptySearch(
                message
            )
            else -> Failure.GenericFailure()
        }
    }
}
