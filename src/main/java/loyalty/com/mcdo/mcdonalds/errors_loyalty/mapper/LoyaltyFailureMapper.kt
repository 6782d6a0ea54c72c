/*
 * Turns a loyalty API error's code, message and reason into a typed Failure. The code picks the
 * failure, and only the IM_VALIDATION code goes on to look at the reason. Unmatched codes or
 * reasons, null included, yield a GenericFailure built without the message.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.mapper

import com.norvevex.mcdonalds.errors_commons.mapper.FailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure

import loyalty.com.mcdo.mcdonalds.errors_loyalty.models.LoyaltyFailure

class LoyaltyFailureMapper(
        private val code: String?,
        private val message: String?,
        private val reason: String?
) : FailureMapper {

    override fun get(): Failure {

        return when (code) {
            LoyaltyCodeError.IM_VALIDATION_FIELD_EMPTY -> {
                LoyaltyFailure.FormFieldEmpty(message = message)
            }
            LoyaltyCodeError.IM_VALIDATION_DOCUMENT_DUPLICATE -> {
                LoyaltyFailure.FormDocumentDuplicated(message = message)
            }
            LoyaltyCodeError.IM_VALIDATION -> {
                getFailureByReason()
            }
            "404" -> {
                LoyaltyFailure.UserNotFound(message = message)
            }
            "503" -> {
                LoyaltyFailure.LoyaltySessionMNotAvailable(message = message)
            }
            else -> {
                Failure.GenericFailure()
            }
        }
    }

    /**
     * Called only for IM_VALIDATION; for example, reason invalid_age gives FormInvalidAge, and any
     * other reason gives a GenericFailure.
     */
    private fun getFailureByReason(): Failure {
        return when (reason) {
            LoyaltyReasonError.REASON_INVALID_AGE -> {
                LoyaltyFailure.FormInvalidAge(
                        message = message
                )
            }
            else -> {
                Failure.GenericFailure()
            }
        }
    }

}
