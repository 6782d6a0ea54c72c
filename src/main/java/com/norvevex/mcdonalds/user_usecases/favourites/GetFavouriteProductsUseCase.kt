/*
 * Passes straight through to the hyper-customize repository, returning its Either of failure or
 * favourite products unchanged.
 */
package com.norvevex.mcdonalds.user_usecases.favourites

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.hyper.HyperCustomizeRepository
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

class GetFavouriteProductsUseCase(
    private val hyperCustomizeRepository: HyperCustomizeRepository
) : BaseUseCase() {

    suspend operator fun invoke(
    ): Either<Failure, List<FavoriteProduct>> = hyperCustomizeRepository.getFavouriteProductsToChoose()
}
