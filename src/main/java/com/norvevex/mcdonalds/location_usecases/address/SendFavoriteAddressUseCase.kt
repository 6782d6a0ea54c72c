/*
 * Adds an address to the current user's favorites. It resolves the identity manager URL from the
 * country configuration and the customer token from stored tokens. It then logs an add-favorites
 * analytics event and sends the address, converted by toUserFavoriteAddress, through the user
 * repository.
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

class SendFavoriteAddressUseCase(
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

  /**
   * The function returns Unit, so the result of sendFavoriteAddress is dropped and callers get no
   * success or failure value.
   */
  suspend operator fun invoke(address: Address) {

        // A failed or missing configuration lookup gives an empty URL rather than stopping the
        // call.
        val identityManagerUrl = configurationRepository.retrieveCountryConfiguration().getOrNull()?.countryConfiguration?.identity_manager_android_url.orEmpty()

        // Likewise, a missing token becomes an empty string.
        val userToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()

        // The event is logged before the send, whatever its outcome.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.AddFavorites,
            FirebaseAnalyticsData()
        )

        userRepository.sendFavoriteAddress(
            identityManagerUrl,
            userToken,
            address.toUserFavoriteAddress()
        )
  }
}
