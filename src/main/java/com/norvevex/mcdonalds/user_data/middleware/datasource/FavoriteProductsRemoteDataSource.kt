/*
 * Declares a suspending call that returns either a Failure or the products offered for choosing as
 * favourites.
 */
package com.norvevex.mcdonalds.user_data.middleware.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

interface FavoriteProductsRemoteDataSource {
    suspend fun getFavouriteProductsToChoose(): Either<Failure, List<FavoriteProduct>>
}
