/*
 * Passes place autocomplete and place detail requests straight to the data source and keeps its
 * Either results.
 */
package com.norvevex.mcdonalds.location_data.location

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted

class PlacesRepository(
    private val placesDataSource: PlacesDataSource
) {
    /**
     * The caller supplies apiKey on every call; this class stores none.
     */
    suspend fun findDirections(
        address: String,
        location: Point,
        apiKey: String,
        predictivePoi: Boolean
    ): Either<Failure, List<AutocompletePredicted>> =
        placesDataSource.findDirections(address, location, apiKey, predictivePoi)

    /**
     * Takes one AutocompletePredicted, the element type that findDirections returns, and resolves
     * it into a DirectionPredicted.
     */
    suspend fun fetchPlace(item: AutocompletePredicted, predictivePoi: Boolean): Either<Failure, DirectionPredicted> =
        placesDataSource.fetchPlace(item, predictivePoi)

}
