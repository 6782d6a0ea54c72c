/*
 * Reads the identity-manager URL from the country configuration and the stored customer token,
 * sends an AddFavorites ecommerce event, then asks the user repository to update the favourite
 * address from the converted address.
 */
package com.norvevex.mcdonalds.user_usecases.favorite_addresses

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

/**
 * Updates a user's favorite address and tracks it with an AddFavorites Firebase event.
 */
class UpdateFavoriteAddressUseCase(
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseUseCase() {

    suspend operator fun invoke(address: Address) {
        // If the configuration lookup fails or has no URL, this becomes an empty string and the
        // update still runs.
        val country = configurationRepository.retrieveCountryConfiguration()
            .getOrNull()?.countryConfiguration?.identity_manager_android_url ?: ""
        // A failed or missing token lookup also falls back to an empty string.
        val token = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken ?: ""

        // The event is sent before the update, whatever the update's outcome, and the update's
        // result is not returned.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.AddFavorites,
            FirebaseAnalyticsData()
        )
        userRepository.updateFavoriteAddress(
            country,
            token,
            address.toFavoriteAddress()
        )
    }
}
