/*
 * Starts a coroutine in the view model's scope that resets the deeplink cache and checks loyalty
 * sign-up, and returns the Job so callers can track it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LoyaltySignUpLauncher(private val model: HomeEcommerceViewModel) : () -> Job {
    override fun invoke() = model.viewModelScope.launch {
        model.resetDeeplinkCacheAndLoyalty()
    }
}
