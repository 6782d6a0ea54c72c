/*
 * Builds the user from a login response, fills in favourite addresses fetched concurrently, caches
 * the user, then stores the first access token.
 */
package com.torravio.data.identity_manager.repository

import arrow.core.Either
import com.torravio.domain.login_register.LoginResponse
import com.torravio.domain.login_register.toUser
import com.torravio.domain.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun UserRepository.favoriteUser(
    scope: CoroutineScope,
    responseData: LoginResponse,
    imHost: String,
    customerToken: String
): User {
    // The address request is started before the response is converted, so it can run while
    // conversion happens; it is awaited inside copy.
    val favoriteAddresses = scope.async {
        favoriteAddressesResponse(userIMNetworkDataSource, imHost, customerToken)
    }

    val responseUser =  responseData.toUser()

    // A failed address lookup does not fail this call: Left becomes an empty list.
    val user: User = responseUser.run {
        this.copy(

            favoriteAddresses = when (val result = favoriteAddresses.await()) {
                is Either.Right -> result.value
                is Either.Left -> emptyList()
            },

            )
    }

    userCache.user = user

    // Only the first access entry's token is saved, and nothing is saved when access is empty or
    // that token is null.
    responseData.access.firstOrNull()?.token?.let {
        authDatabaseDataSource.saveCustomerToken(token = it)
    }

    return user
}
