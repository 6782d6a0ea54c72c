package com.norvevex.mcdonalds.loyalty_ui.services.api_model.error

import com.norvevex.mcdonalds.core_domain.failure.Failure

/***
 *
 * Failures from the feature you are working on
 *
 * @param message those are the failures that have the description provided by the API instead of a custom one in the feature
 */
sealed class LoyaltyFailure(message: String? = null) : Failure.FeatureFailure(message) {
    /**
     * Failure takes place when querying the API for a user that doesn't exist
     * @param message API failure description
     */
    data class UserNotFound(override val message: String?) : LoyaltyFailure()

    /**
     * Failure takes place when querying the API for a document of a form user already submitted
     * @param message API failure description
     */
    data class FormDocumentDuplicated(override val message: String?) : LoyaltyFailure()

    /**
     * Failure takes place when submitting an invalid age to the API
     * @param message API failure description
     */
    data class FormInvalidAge(override val message: String?) : LoyaltyFailure()

    /**
     * Failure takes place when submitting an empty field to the API
     * @param message API failure description
     */
    data class FormFieldEmpty(override val message: String?) : LoyaltyFailure()
}
