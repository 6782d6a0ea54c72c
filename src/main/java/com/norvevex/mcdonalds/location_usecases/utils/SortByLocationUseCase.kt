/*
 * Orders labelled points by distance from the current location, with the distance computed by the
 * location repository and each label kept with its point.
 */
package com.norvevex.mcdonalds.location_usecases.utils

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point

class SortByLocationUseCase(
    private val locationRepository: LocationRepository
) : BaseUseCase() {
    operator fun invoke(
        currentLocation: Point,
        toSort: List<Pair<String, Point>>
    ): List<Pair<String, Point>> {
        // sortedBy returns a new stable-ordered list, so ties keep their input order.
        return toSort.sortedBy {
            locationRepository.distanceBetween(
                it.second.lat, it.second.lng, currentLocation.lat, currentLocation.lng
            )
        }
    }


}
