package com.norvevex.mcdonalds.core_data.preferences

/**
 * Persisted loyalty prompt state for the coupons sign-up entry.
 */
interface LoyaltyPreferencesHandler {
    var showSignUpFromCoupons: Boolean
}
