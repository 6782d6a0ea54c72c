/*
 * Reason string that lets the generic validation code become an invalid-age failure.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.mappers.error

object LoyaltyReasonError {
    const val REASON_INVALID_AGE = "invalid_age"
}
