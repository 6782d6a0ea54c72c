/*
 * Resolves an autocomplete prediction into a direction through the places repository, rejecting a
 * null prediction up front.
 */
package com.torravio.usecases.location

import arrow.core.Either
import arrow.core.left

import com.torravio.data.location.PlacesRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted

class FetchPlaceUseCase(
    private val placesRepository: PlacesRepository
) : BaseUseCase() {

    suspend operator fun invoke(item: AutocompletePredicted?): Either<Failure, DirectionPredicted> {
        // A null item short-circuits to ErrorMissingParameters without calling the repository;
        // otherwise the repository's Either is returned unchanged.
        return item?.let { placesRepository.fetchPlace(it) } ?: Failure.ErrorMissingParameters().left()
    }
}
