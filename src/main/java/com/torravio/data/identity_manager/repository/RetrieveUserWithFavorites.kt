/*
 * Fetches the user for a customer token and, on success, passes it to getFavoriteRestaurants; a
 * fetch failure is returned unchanged.
 */
package com.torravio.data.identity_manager.repository

import arrow.core.Either
import arrow.core.right
import com.torravio.domain.failure.Failure
import com.torravio.domain.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun UserRepository.retrieveUserWithFavorites(
    scope: CoroutineScope,
    imHost: String,
    customerToken: String
): Either<Failure, User> {
    val userResult = scope.async {
        userResponse(userIMNetworkDataSource, imHost, customerToken)
    }

    return when (val result = userResult.await()) {
        is Either.Right -> {
            val favoritesResult =
                getFavoriteRestaurants(imHost, customerToken, result.value)

            // The value from getFavoriteRestaurants is wrapped as Right here, so this branch
            // yields Right whatever it returns.
            favoritesResult.right()
        }
        is Either.Left -> result
    }
}
