/*
 * Fetches the favourite products a user may pick from and saves the user's chosen favourites.
 * Saving chains three steps on Either: read the stored tokens, send the user to the IM service
 * with the customer token, then update the local user cache. A Left from either of the first two
 * steps short-circuits the chain, so the cache is left untouched.
 */
package com.norvevex.mcdonalds.user_data.hyper

import arrow.core.Either
import arrow.core.flatMap
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_data.middleware.datasource.FavoriteProductsRemoteDataSource
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_domain.User

class HyperCustomizeRepository(
    private val middlewareRemoteDataSource: FavoriteProductsRemoteDataSource,
    private val userIMNetworkDataSource: UserIMNetworkDataSource,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val userCache: UserCacheDataSource
) {

    suspend fun getFavouriteProductsToChoose(): Either<Failure, List<FavoriteProduct>> =
        middlewareRemoteDataSource.getFavouriteProductsToChoose()

    /**
     * A null customer token is sent as an empty string rather than producing a failure.
     */
    suspend fun sendFavouritesSelectedForUser(imUrl: String, user: User): Either<Failure, Unit> =
        authDatabaseDataSource.retrieveTokens()
            .flatMap { userIMNetworkDataSource.saveUser(imUrl, it.customerToken.orEmpty(), user) }
            // Once saved, the cached user no longer needs the favourites selection
            .onRight { userCache.setUser(user.copy(mustShowFavouriteDialog = false)) }
}
