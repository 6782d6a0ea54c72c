/*
 * Sends each geocoding call to a data source that it asks the factory for at call time.
 * GeocoderType.Android handles everything except verifyColombiaAddress. The repository holds no
 * source of its own, so the factory decides whether sources are reused between calls.
 */
package com.torravio.data.geocoder

import com.torravio.domain.delivery.Address
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale

class GeocoderRepository(
    private val geocoderDataSourceFactory: GeocoderDataSourceFactory
) {

    suspend fun getFromAddress(address: Address) =
        geocoderDataSourceFactory.create(GeocoderType.Android).getFromAddress(address)

    suspend fun getFromText(text: String) =
        geocoderDataSourceFactory.create(GeocoderType.Android).getFromText(text)

    suspend fun getFromLocation(point: Point) =
        geocoderDataSourceFactory.create(GeocoderType.Android).getFromLocation(point)

    suspend fun verifyAddress(address: Address) =
        geocoderDataSourceFactory.create(GeocoderType.Android).verifyAddress(address)

    /**
     * Follows the same verification contract as verifyAddress, but goes through the
     * GeocoderType.Lupap source.
     */
    suspend fun verifyColombiaAddress(address: Address) =
        geocoderDataSourceFactory.create(GeocoderType.Lupap).verifyAddress(address)

    suspend fun getStringAddressFromLocation(point: Point, locale: Locale = Locale.getDefault()) =
        geocoderDataSourceFactory.create(GeocoderType.Android).getFromStringAddressLocation(point, locale)
}
