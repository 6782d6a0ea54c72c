/*
 * Adds a restaurant code to the logged user's favourites and saves the changed user. One
 * identity-manager host from the country configuration serves both the forced reload and the save,
 * and the stored customer token goes with the save. Configuration failure gives Left, an
 * unloadable user gives Right(null), and otherwise the save result picks Left or the changed user.
 */
package com.norvevex.mcdonalds.restaurants_usecases.favourites

import arrow.core.Either
import arrow.core.right

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.extensions.addFavoriteRestaurant

class SendFavouriteRestaurantUseCase(
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val databaseRepository: AuthRepository,
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

    suspend operator fun invoke(restaurantCode: String): Either<Failure, User?> {

        // Returning from inside fold stops invoke on a configuration failure, so nothing is loaded
        // or saved.
        val identityManagerURL =
            configurationRepository.retrieveCountryConfiguration().fold(
                {
                    return Either.Left(it)
                },
                { it.countryConfiguration.identity_manager_android_url }
            )

        // Without a stored token the save still runs, with an empty string.
        val userToken =
            databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken ?: ""

        // The reload is forced so the addition applies to fresh data; a failed load ends with
        // Right(null), sending no event.
        val loggedUser =
            userRepository.retrieveUser(imHost = identityManagerURL, forceUpdate = true)
                .map { loggedUser ->
                    loggedUser.addFavoriteRestaurant(restaurantCode)
                }.getOrNull()
                ?: return null.right()

        // This runs before saveUser, so the event is recorded even if the save fails.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.AddFavorites,
            FirebaseAnalyticsData(),
        )

        userRepository.saveUser(
            imHost = identityManagerURL,
            customerToken = userToken,
            user = loggedUser
        ).let {
            // A successful save returns the locally changed user rather than a value from the
            // repository.
            return when (it) {
                is Either.Left -> {
                    Either.Left(it.value)
                }

                is Either.Right -> {
                    Either.Right(loggedUser)
                }
            }
        }
    }
}
