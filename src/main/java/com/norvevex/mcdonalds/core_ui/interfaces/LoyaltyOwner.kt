/*
 * Callbacks for loyalty registration, with optional retry, sign-up and QR display.
 */
package com.norvevex.mcdonalds.core_ui.interfaces

interface LoyaltyOwner {
    fun registerInLoyalty(retry: Boolean = true)
    fun showLoyaltySignUp()
    fun showLoyaltyQr()
}
