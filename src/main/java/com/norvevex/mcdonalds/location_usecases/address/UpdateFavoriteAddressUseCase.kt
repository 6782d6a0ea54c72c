/*
 * Saves an address as the customer's favorite. The identity-manager URL comes from the country
 * configuration and the customer token comes from the stored tokens. If either lookup fails or
 * yields null, an empty string is used instead. An AddFavorites analytics event is sent before the
 * repository update, so it is recorded even if that update later fails.
 */
package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class UpdateFavoriteAddressUseCase(
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

    suspend operator fun invoke(address: Address) {
        val url = configurationRepository.retrieveCountryConfiguration()
            .getOrNull()
            ?.countryConfiguration?.identity_manager_android_url.orEmpty()
        // The token is read from locally stored tokens, not refreshed here; an empty token is
        // still passed on.
        val token = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.AddFavorites,
            FirebaseAnalyticsData()
        )
        userRepository.updateFavoriteAddress(url, token, address.toUserFavoriteAddress())
    }
}
