/*
 * Turns the user's current location into an Address through the geocoder and falls back to an
 * empty Address.
 */
package com.torravio.usecases.delivery

import arrow.core.orNull
import com.torravio.data.geocoder.GeocoderRepository
import com.torravio.data.location.LocationRepository
import com.torravio.domain.delivery.Address
import com.torravio.usecases.BaseUseCase

class GetAddressByLocationUseCase(
    private val locationRepository: LocationRepository,
    private val geocoderRepository: GeocoderRepository
): BaseUseCase() {

    suspend operator fun invoke(): Address {
        // A null location skips geocoding, and a geocoder Left becomes null through orNull, so
        // both cases return a default Address().
        return locationRepository.getUserLocation()
            ?.let { geocoderRepository.getFromLocation(it).orNull() }
            ?: Address()
    }

}
