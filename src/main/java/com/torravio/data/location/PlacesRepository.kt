/*
 * Passes place searches straight to PlacesDataSource. Callers supply the API key on each call, and
 * results and failures come back unchanged.
 */
package com.torravio.data.location

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted

class PlacesRepository(
    private val placesDataSource: PlacesDataSource
) {

    suspend fun findDirections(address: String, location: Point, apiKey: String) =
        placesDataSource.findDirections(address, location, apiKey)

    suspend fun fetchPlace(item: AutocompletePredicted) =
        placesDataSource.fetchPlace(item)
}
