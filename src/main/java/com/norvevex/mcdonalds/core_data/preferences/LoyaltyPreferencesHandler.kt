package com.norvevex.mcdonalds.core_data.preferences

/**
 * Persisted loyalty prompt state for the coupons sign-up entry.
 */
interface LoyaltyPreferencesHandler {
    var showSignUpFromCoupons: Boolean

    /**
     * Whether the loyalty sign-up should be offered; the same stored flag as showSignUpFromCoupons.
     */
    val showSignUp: Boolean
        get() = showSignUpFromCoupons

    /**
     * Whether the loyalty sign-up flow has already been shown; false until set.
     */
    val hasBeenShownLoyaltySignUpFlow: Boolean

    fun setHasBeenShownLoyaltySignUpFlow(hasBeenShown: Boolean)
}
