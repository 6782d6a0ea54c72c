/*
 * Contract for one geocoding backend: it turns addresses or free text into points, and points into
 * addresses, strings or countries. It also checks addresses, and each result is an Either with a
 * Failure on the left.
 */
package com.norvevex.mcdonalds.location_data.geocoder

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale

interface GeocoderDataSource {

    suspend fun getFromAddress(address: Address): Either<Failure, Point>

    suspend fun getFromText(text: String): Either<Failure, Point>

    suspend fun getFromLocation(point: Point): Either<Failure, Address>

    suspend fun verifyAddress(address: Address): Either<Failure, Address>

    /**
     * The caller supplies the locale; GeocoderRepository defaults it to the device locale.
     */
    suspend fun getFromStringAddressLocation(point: Point, locale: Locale): Either<Failure, String>

    suspend fun getCountryFromLocation(point: Point, locale: Locale): Either<Failure, String>

}
