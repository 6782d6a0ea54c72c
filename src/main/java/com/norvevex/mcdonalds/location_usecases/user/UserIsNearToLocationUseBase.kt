/*
 * Checks whether the user is within a radius of a pickup point. It reads the user's location, asks
 * the location repository for the distance, and compares that distance with the saved restaurant's
 * maxDistance from the ecommerce configuration. A failed or absent configuration becomes null and
 * falls back the same way as an unset maximum.
 */
package com.norvevex.mcdonalds.location_usecases.user

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point

class UserIsNearToLocationUseBase(
    private val locationRepository: LocationRepository,
    private val configurationRepository: ConfigurationRepository,
) : BaseUseCase() {

    suspend operator fun invoke(pickupPoint: Point): Boolean {
        // Without a known user location, the user is never treated as near.
        val userLocation = locationRepository.getUserLocation()
            ?: return false

        val ecommerceConfiguration =
            configurationRepository.getEcommerceConfiguration().getOrNull()
        val selectedRestaurantSaved =
            ecommerceConfiguration?.selectedRestaurantSaved

        // Example: with maxDistance 100, a distance of 120 gives false. With maxDistance 0, the
        // fallback radius of 250 applies and the same distance gives true.
        val distance = locationRepository.distanceBetween(
            startLat = pickupPoint.lat,
            startLng = pickupPoint.lng,
            endLat = userLocation.lat,
            endLng = userLocation.lng,
        )
        // Falls back to a 250 radius when no maximum distance is configured
        return distance <= (selectedRestaurantSaved?.maxDistance.orZero()
            .takeIf { it.isNotZero() }
            .orElse { 250 })
    }
}
