/*
 * Reason strings that LoyaltyFailureMapper checks when the code is IM_VALIDATION.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.mapper

object LoyaltyReasonError {
    const val REASON_INVALID_AGE = "invalid_age"
}
