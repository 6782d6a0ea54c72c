/*
 * Sets the deeplink cache to false first, then runs the loyalty sign-up check.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal suspend fun HomeEcommerceViewModel.resetDeeplinkCacheAndLoyalty() {
    setDeeplinkCacheUseCase(false)
    checkIfUserHasToLoyaltySignUp()
}
