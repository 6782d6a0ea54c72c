/*
 * Handles favourite products: the candidates come from the middleware remote source, and the
 * user's selection is saved through the IM network source. A save first reads the auth tokens from
 * the database and then posts the user with the customer token. The cached user is updated only
 * after the save succeeds. A failure at either step is returned on the left, and nothing after it
 * runs.
 */
package com.torravio.data.middleware.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_domain.User

class HyperCustomizeRepository(
        private val middlewareRemoteDataSource: MiddlewareRemoteDataSource,
        private val userIMNetworkDataSource: UserIMNetworkDataSource,
        private val authDatabaseDataSource: AuthDatabaseDataSource,
        private val userCache: UserCacheDataSource

) {
    suspend fun getFavouriteProductsToChoose():Either<Failure, List<FavoriteProduct>> = middlewareRemoteDataSource.getFavouriteProductsToChoose()

    /**
     * The left type is the errors_commons Failure, not the core Failure that
     * getFavouriteProductsToChoose uses, so both the token read and the save report failures in
     * that type.
     */
    suspend fun sendFavouritesSelectedForUser(imUrl: String, user: User): Either<com.norvevex.mcdonalds.errors_commons.models.Failure, Unit> {
        return when(val tokens = authDatabaseDataSource.retrieveTokens()){
            is Either.Right -> {
                // A null customer token is sent as an empty string instead of stopping the save.
                when(val saved = userIMNetworkDataSource.saveUser(imUrl, tokens.value.customerToken ?: "", user)){
                    is Either.Right -> {
                        // favourites have been chosen, so the user no longer has to pick them
                        userCache.setUser(user.copy(mustShowFavouriteDialog = false))
                        saved.value.right()
                    }
                    is Either.Left -> saved.value.left()
                }
            }
            is Either.Left -> tokens.value.left()
        }
    }
}
