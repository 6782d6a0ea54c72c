/*
 * Routes each geocoding request to a backend chosen per method: every method asks the factory for
 * a data source and delegates one call to it. All methods use the Android type except
 * verifyColombiaAddress, which uses Lupap. No source is cached here, so the factory is called anew
 * for each request.
 */
package com.norvevex.mcdonalds.location_data.geocoder

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale

class GeocoderRepository(private val geocoderDataSourceFactory: GeocoderDataSourceFactory) {

    suspend fun getFromAddress(address: Address): Either<Failure, Point> {
        return geocoderDataSourceFactory.create(GeocoderType.Android).getFromAddress(address)
    }

    suspend fun getFromText(text: String): Either<Failure, Point> {
        return geocoderDataSourceFactory.create(GeocoderType.Android).getFromText(text)
    }

    suspend fun getFromLocation(point: Point): Either<Failure, Address> {
        return geocoderDataSourceFactory.create(GeocoderType.Android).getFromLocation(point)
    }

    suspend fun verifyAddress(address: Address): Either<Failure, Address> {
        return geocoderDataSourceFactory.create(GeocoderType.Android).verifyAddress(address)
    }

    /**
     * The same verifyAddress call as above, but made on the Lupap backend; the Either comes back
     * unchanged.
     */
    suspend fun verifyColombiaAddress(address: Address): Either<Failure, Address> {
        return geocoderDataSourceFactory.create(GeocoderType.Lupap).verifyAddress(address)
    }

    /**
     * Locale.getDefault() is evaluated at each call that omits the locale, so a later change of
     * default applies to later requests.
     */
    suspend fun getStringAddressFromLocation(point: Point, locale: Locale = Locale.getDefault()): Either<Failure, String> {
        return geocoderDataSourceFactory.create(GeocoderType.Android).getFromStringAddressLocation(point, locale)
    }

    suspend fun getCountryFromLocation(point: Point, locale: Locale = Locale.getDefault()): Either<Failure, String> {
        return geocoderDataSourceFactory.create(GeocoderType.Android).getCountryFromLocation(point, locale)
    }

}
