/*
 * Use case that turns the user's current location into an address, returning an empty Address()
 * when any step yields nothing.
 */
package com.torravio.usecases.delivery.address

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Address

class GetAddressByLocationUseCase(
    private val locationRepository: LocationRepository,
    private val geocoderRepository: GeocoderRepository
): BaseUseCase() {

    suspend operator fun invoke(): Address {
        // A null location returns early, before any geocoder call.
        val point = locationRepository.getUserLocation() ?: return Address()
        // getOrNull() drops the failure, so callers cannot tell a geocoding error from a missing
        // location.
        return geocoderRepository.getFromLocation(point).getOrNull() ?: Address()
    }
}
