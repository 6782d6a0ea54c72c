/*
 * Saves an address as a favorite for the customer. It gathers the base URL and customer token the
 * same way the delete use case does, logs an AddFavorites analytics event, converts the address
 * with toFavoriteAddress and hands it to UserRepository.sendFavoriteAddress.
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

class SendFavoriteAddressUseCase(private val databaseRepository: AuthRepository,
                                 private val configurationRepository: ConfigurationRepository,
                                 private val userRepository: UserRepository,
                                 private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

    /**
     * Unlike the delete use case, invoke returns no value, so callers get no list back from
     * sendFavoriteAddress.
     */
    suspend operator fun invoke(address: Address) {
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val baseURL = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        // Failed configuration or token lookups become empty strings through getOrNull and
        // orEmpty, so the request is still sent.
        val customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()

        // The event fires before the request, so it is recorded even if the save fails.
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.AddFavorites, FirebaseAnalyticsData())

        // The converted address has no null fields, and its city comes from shortCity whenever
        // that is non-empty.
        val favoriteAddress = address.toFavoriteAddress()

        userRepository.sendFavoriteAddress(baseURL, customerToken, favoriteAddress)
    }
}
