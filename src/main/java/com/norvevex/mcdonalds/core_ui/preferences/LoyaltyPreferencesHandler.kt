/*
 * Declares how to store and read the loyalty sign-up visibility flag.
 */
package com.norvevex.mcdonalds.core_ui.preferences

interface LoyaltyPreferencesHandler {
    fun setShowSignUp(showSignUp: Boolean)
    fun getShowSignUp(): Boolean
}
