/*
 * Keeps two loyalty sign-up flags in the default SharedPreferences, reading them directly and
 * writing through one Editor made at construction, using apply. showSignUpFromCoupons reads true
 * when unset. The sign-up-flow flag reads false when unset, is read-only as a property, and
 * changes only through setHasBeenShownLoyaltySignUpFlow.
 */
package com.norvevex.mcdonalds.core_ui.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler

class LoyaltyPreferencesHandlerImpl(context: Context) : LoyaltyPreferencesHandler {
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    private val edit: SharedPreferences.Editor = sharedPreferences.edit()


    override var showSignUpFromCoupons: Boolean
        get() = sharedPreferences.getBoolean(SHOW_SIGN_UP_FROM_COUPONS, true)
        set(value) {
            edit?.putBoolean(
                SHOW_SIGN_UP_FROM_COUPONS,
                value
            )?.apply()
        }

    override val hasBeenShownLoyaltySignUpFlow: Boolean
        get() = sharedPreferences.getBoolean(HAS_BEEN_SHOWN_LOYALTY_SIGN_UP_FLOW, false)

    /**
     * apply writes to disk asynchronously, but the getter sees the new value at once because
     * SharedPreferences updates its in-memory copy first.
     */
    override fun setHasBeenShownLoyaltySignUpFlow(hasBeenShown: Boolean) {
        edit?.putBoolean(HAS_BEEN_SHOWN_LOYALTY_SIGN_UP_FLOW, hasBeenShown)?.apply()
    }

    companion object {
        private const val SHOW_SIGN_UP_FROM_COUPONS = "show_sign_up_from_coupons"
        private const val HAS_BEEN_SHOWN_LOYALTY_SIGN_UP_FLOW = "has_been_shown_loyalty_sign_up_flow"
    }
}
