/*
 * Use case that reverse-geocodes a given point into an address.
 */
package com.torravio.usecases.delivery.address

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point

class GetAddressByPointUseCase(
    private val geocoderRepository: GeocoderRepository
): BaseUseCase() {

    suspend operator fun invoke(point: Point?): Address {
        // A null point and a failed lookup both produce a default Address(), so no error value
        // ever reaches the caller.
        return point?.let { geocoderRepository.getFromLocation(it).getOrNull() } ?: Address()
    }
}
