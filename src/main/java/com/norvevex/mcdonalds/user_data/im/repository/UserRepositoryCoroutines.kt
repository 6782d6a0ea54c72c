/*
 * Builds the signed-in customer's User from IM responses. retrieveUserFor fetches the login data
 * and, only on success, passes it to getFavoriteRestaurants. favoriteRestaurantsUser attaches
 * favourite addresses to the converted response, caches the user and saves the customer token.
 */
package com.norvevex.mcdonalds.user_data.im.repository

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.right
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.toUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * A Left from retrieveUser is returned unchanged. A Right is handed to getFavoriteRestaurants, and
 * the resulting User is wrapped back into a Right.
 */
internal suspend fun UserRepository.retrieveUserFor(
    scope: CoroutineScope,
    imHost: String,
    customerToken: String,
): Either<Failure, User> {
    // The call runs in scope but is awaited at once, so nothing else runs alongside it.
    val userData = scope.async { userIMNetworkDataSource.retrieveUser(imHost, customerToken) }
        .await()

    return when(userData) {
        is Either.Left -> userData
        is Either.Right -> getFavoriteRestaurants(imHost, customerToken, userData.value).right()
    }
}

internal suspend fun UserRepository.favoriteRestaurantsUser(
    scope: CoroutineScope,
    imHost: String,
    customerToken: String,
    responseData: LoginResponse
): User {
    // The favourites request starts before toUser runs, so the conversion overlaps the network
    // call.
    val favoriteAddressesResponse = scope.async {
        userIMNetworkDataSource.retrieveFavoriteAddresses(
            imHost,
            customerToken
        )
    }

    // A failed favourites request yields a user without favourite addresses
    val user = responseData.toUser().copy(
        favoriteAddresses = favoriteAddressesResponse.await().getOrElse { emptyList<FavoriteAddress>() }
    )

    // The user is cached even when no token is saved. If the access list is empty or its first
    // token is null, the token store is left untouched.
    userCache.setUser(user)
    responseData.access.firstOrNull()?.token?.let { token ->
        authDatabaseDataSource.saveCustomerToken(token)
    }
    return user
}
