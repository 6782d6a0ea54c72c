/*
 * Declares the geocoding contract: turning addresses or free text into points, and points back
 * into addresses or locale-specific strings, plus address checking. Each method reports failure on
 * the left side of Either.
 */
package com.torravio.data.geocoder

import arrow.core.Either
import com.torravio.domain.delivery.Address
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale

interface GeocoderDataSource {

    suspend fun getFromAddress(address: Address): Either<Failure, Point>

    suspend fun getFromText(text: String): Either<Failure, Point>

    suspend fun getFromLocation(point: Point): Either<Failure, Address>

    suspend fun verifyAddress(address: Address): Either<Failure, Address>

    suspend fun getFromStringAddressLocation(point: Point, locale: Locale): Either<Failure, String>
}
