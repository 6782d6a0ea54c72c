package com.torravio.data.middleware.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

interface MiddlewareRemoteDataSource {
    /**
     * Failures come back as Left. HomeRepository passes screenWidth through unchanged and defaults
     * it to 0.
     */
    suspend fun retrieveBackendHome(screenWidth: Int): Either<Failure, Home>
    suspend fun getFavouriteProductsToChoose(): Either<Failure, List<FavoriteProduct>>
    suspend fun getMenu(): Either<Failure, Menu>
}
