/*
 * Declares three loyalty actions that an implementing owner must provide.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

interface LoyaltyOwner {
    fun showLoyaltySignUp()
    fun showLoyaltyQr()
    fun checkRestaurantIsLoyalty()
}
