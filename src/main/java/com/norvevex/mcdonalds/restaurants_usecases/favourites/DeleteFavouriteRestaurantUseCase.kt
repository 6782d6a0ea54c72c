/*
 * Removes a restaurant code from the logged user's favourites and saves the changed user. The
 * country configuration gives the identity-manager host used by both the forced reload and the
 * save. A configuration failure returns Left, a user that cannot be loaded returns Right(null),
 * and otherwise saveUser decides between Left and the changed user.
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
import com.norvevex.mcdonalds.user_domain.extensions.removeFavoriteRestaurant

class DeleteFavouriteRestaurantUseCase(
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val databaseRepository: AuthRepository,
    private val analyticsManager: AnalyticsManager
) : BaseUseCase() {

    suspend operator fun invoke(restaurantCode: String): Either<Failure, User?> {

        // The non-local return ends invoke on a configuration failure, before any user is loaded.
        val identityManagerURL =
            configurationRepository.retrieveCountryConfiguration().fold(
                {
                    return Either.Left(it)
                },
                { it.countryConfiguration.identity_manager_android_url }
            )

        // A missing token falls back to an empty string instead of stopping the removal.
        val userToken =
            databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken ?: ""

        // forceUpdate = true reloads the user first; a failed load gives Right(null) and skips
        // both the event and the save.
        val loggedUser =
            userRepository.retrieveUser(imHost = identityManagerURL, forceUpdate = true)
                .map { loggedUser ->
                    loggedUser.removeFavoriteRestaurant(restaurantCode)
                }.getOrNull()
                ?: return null.right()

        // Sent before saving, so it fires even when saveUser returns Left.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.RemoveFavorites,
            FirebaseAnalyticsData(),
        )

        userRepository.saveUser(
            imHost = identityManagerURL,
            customerToken = userToken,
            user = loggedUser
        ).let {
            // On success the locally changed user is returned, not one read back from the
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
