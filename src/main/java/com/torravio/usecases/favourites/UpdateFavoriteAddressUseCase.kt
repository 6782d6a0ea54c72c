/*
 * Logs an add-to-favourites analytics event, then sends the address to the user repository as a
 * favourite. The endpoint comes from the country configuration and the customer token from the
 * locally stored tokens.
 */
package com.torravio.usecases.favourites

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
  private val analyticsManager: AnalyticsManager,
) : BaseUseCase() {

  suspend fun invoke(address: Address) {
    // A failed configuration or token lookup is not raised here. The value falls back to an empty
    // string, and the update is still attempted with it.
    val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
    val restUrl =
      configuration?.countryConfiguration?.identity_manager_android_url ?: ""
    val tokens = databaseRepository.retrieveTokensFromDb().getOrNull()
    val customerToken = tokens?.customerToken ?: ""

    // Google analytics - Favourites
    analyticsManager.sendFirebaseEcommerceEvents(
      event = FirebaseAnalyticsEvents.AddFavorites,
      data = FirebaseAnalyticsData()
    )

    userRepository.updateFavoriteAddress(
      restEndpoint = restUrl,
      token = customerToken,
      userFavoriteAddress = address.toUserFavoriteAddress()
    )
  }
}
