/*
 * Removes a favorite address for the current user and returns the remaining favorites as
 * location-domain addresses. It reads the identity manager URL from the country configuration and
 * the customer token from stored tokens, and logs a remove-favorites analytics event. It then
 * calls the user repository with the address converted by toUserFavoriteAddress.
 */
package com.norvevex.mcdonalds.location_usecases.address

import arrow.core.Either

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class DeleteFavoriteAddressUseCase(
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager
) {

    suspend operator fun invoke(address: Address): Either<Failure, List<Address>> {
        // If either lookup fails or yields null, an empty string is passed instead, and the
        // request is still made.
        val identityManagerUrl = configurationRepository.retrieveCountryConfiguration()
            .getOrNull()?.countryConfiguration?.identity_manager_android_url.orEmpty()
        val userToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()

        // The event is sent before the delete call, so it is logged even when the deletion returns
        // a failure.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.RemoveFavorites,
            FirebaseAnalyticsData()
        )

        // On Right, each returned favorite is mapped through toAddress; a Left failure is returned
        // unchanged.
        return when (val response = userRepository.deleteFavoriteAddress(
            identityManagerUrl,
            userToken,
            address.toUserFavoriteAddress()
        )) {
            is Either.Right -> Either.Right(response.value.map { it.toAddress() })
            is Either.Left -> response
        }
    }
}
