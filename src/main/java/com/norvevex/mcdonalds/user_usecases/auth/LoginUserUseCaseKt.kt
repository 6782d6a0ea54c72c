/*
 * Helpers used by LoginUserUseCase: one resolves the user's location into a city/state string, and
 * the other turns the stored country configuration into an IMConfiguration that carries the token
 * and that string.
 */
@file:JvmName("LoginUserUseCaseKt")

package com.norvevex.mcdonalds.user_usecases.auth

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.user_domain.im.network.IMConfiguration
import com.norvevex.mcdonalds.user_domain.mappers.toImConfiguration

/**
 * Yields an empty string when there is no location, geocoding fails or no city/state is found.
 */
suspend fun LocationRepository.getCityState(geocoderRepository: GeocoderRepository): String {
    return this.getUserLocation()?.let { location ->
        geocoderRepository.getFromLocation(location).getOrNull()?.getPoiCityState()
    } ?: ""
}

suspend fun ConfigurationRepository.getImConfiguration(
    firebaseToken: String,
    cityState: String
): IMConfiguration {
    return this.retrieveCountryConfiguration().getOrNull()
        .toImConfiguration()
        .copy(firebaseToken = firebaseToken, cityState = cityState)
}
