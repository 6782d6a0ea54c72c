/*
 * Contract for place search: findDirections returns autocomplete predictions for an address string
 * and a location, and fetchPlace resolves one prediction into a DirectionPredicted. Both pass a
 * predictivePoi flag along.
 */
package com.norvevex.mcdonalds.location_data.location

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted

interface PlacesDataSource {
    suspend fun findDirections(
        address: String,
        location: Point,
        apiKey: String,
        predictivePoi: Boolean
    ): Either<Failure, List<AutocompletePredicted>>

    suspend fun fetchPlace(item: AutocompletePredicted, predictivePoi: Boolean): Either<Failure, DirectionPredicted>
}
