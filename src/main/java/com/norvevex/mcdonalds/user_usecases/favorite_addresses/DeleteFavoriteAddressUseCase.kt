/*
 * Deletes a favorite address and returns the updated list as Address objects. It first collects
 * its inputs: the identity-manager base URL from the country configuration and the customer token
 * from AuthRepository. It then logs a RemoveFavorites analytics event, converts the address with
 * toFavoriteAddress, and passes everything to UserRepository.deleteFavoriteAddress.
 */
package com.norvevex.mcdonalds.user_usecases.favorite_addresses

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class DeleteFavoriteAddressUseCase(private val databaseRepository: AuthRepository,
                                   private val configurationRepository: ConfigurationRepository,
                                   private val userRepository: UserRepository,
                                   private val analyticsManager: AnalyticsManager) {

    suspend operator fun invoke(address: Address): Either<Failure, List<Address>> {
        // A failed configuration lookup becomes null through getOrNull rather than a Left, so the
        // deletion still goes ahead.
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val baseURL = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        // A missing or failed token lookup likewise falls back to an empty string instead of
        // stopping the call.
        val customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()

        // The event is sent before the request, so it is logged whether or not the deletion
        // succeeds.
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.RemoveFavorites, FirebaseAnalyticsData())

        val favoriteAddress = address.toFavoriteAddress()

        // Only a Right list is converted; a Left Failure passes through map unchanged.
        return userRepository.deleteFavoriteAddress(baseURL, customerToken, favoriteAddress).map {
            // toAddress turns an empty neighborhood back into null on each element.
            it.map { favoriteAddress -> favoriteAddress.toAddress() }
        }
    }
}
