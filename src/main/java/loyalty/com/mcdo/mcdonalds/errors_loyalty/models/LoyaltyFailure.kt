/*
 * Sealed set of loyalty failures, each a FeatureFailure exposing a message, so a when over
 * LoyaltyFailure can cover every case without an else branch.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.models

import com.norvevex.mcdonalds.errors_commons.models.Failure

sealed class LoyaltyFailure(message: String? = null) : Failure.FeatureFailure(message) {
    /**
     * Returned by LoyaltyFailureMapper for the code "404".
     */
    data class UserNotFound(override val message: String?) : LoyaltyFailure()

    data class FormFieldEmpty(override val message: String?) : LoyaltyFailure()
    data class FormDocumentDuplicated(override val message: String?) : LoyaltyFailure()
    data class FormInvalidAge(override val message: String?) : LoyaltyFailure()

    data class LoyaltySessionMNotAvailable(override val message: String?) : LoyaltyFailure(message = message)

}
