/*
 * Turns a loyalty error's code, message and reason into a domain Failure. The code picks the
 * failure type, and the reason is consulted only for the generic validation code. Each specific
 * loyalty failure carries the message, while unmatched cases get a GenericFailure without it.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.mappers.error

import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.inheritance.failures.FailureMapper
import com.norvevex.mcdonalds.loyalty_ui.services.api_model.error.LoyaltyFailure

class LoyaltyFailureMapper(
    private val code: String?,
    private val message: String?,
    private val reason: String?
) : FailureMapper {
    override fun get(): Failure {
        return when (code) {
            LoyaltyCodeError.IM_VALIDATION_FIELD_EMPTY -> LoyaltyFailure.FormFieldEmpty(message)
            LoyaltyCodeError.IM_VALIDATION_DOCUMENT_DUPLICATE -> LoyaltyFailure.FormDocumentDuplicated(message)
            "404" -> LoyaltyFailure.UserNotFound(message)
            // For example, code im_validation_error with reason invalid_age gives FormInvalidAge,
            // and the same code with any other or null reason gives GenericFailure.
            LoyaltyCodeError.IM_VALIDATION -> getFailureByReason()
            else -> Failure.GenericFailure()
        }
    }

    private fun getFailureByReason(): Failure {
        return when (reason) {
            LoyaltyReasonError.REASON_INVALID_AGE -> LoyaltyFailure.FormInvalidAge(message)
            else -> Failure.GenericFailure()
        }
    }
}
