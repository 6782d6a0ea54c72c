/*
 * Declares three parameterless loyalty actions that an implementing class must supply.
 */
package com.norvevex.mcdonalds.core_ui.interfeces

interface LoyaltyOwner {
    fun checkRestaurantIsLoyalty()
    fun showLoyaltySignUp()
    fun showLoyaltyQr()
}
