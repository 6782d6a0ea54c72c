/*
 * Declares place search in two steps. findDirections returns autocomplete predictions for typed
 * text near a point, and fetchPlace turns one chosen prediction into a full DirectionPredicted.
 */
package com.torravio.data.location

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted

interface PlacesDataSource {

    suspend fun findDirections(
        address: String,
        location: Point,
        apiKey: String
    ): Either<Failure, List<AutocompletePredicted>>

    suspend fun fetchPlace(item: AutocompletePredicted): Either<Failure, DirectionPredicted>
}
