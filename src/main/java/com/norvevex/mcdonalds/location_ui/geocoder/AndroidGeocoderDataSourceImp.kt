/*
 * Turns coordinates into an address, a place-name string or a country code, and turns address text
 * back into coordinates, using the Android platform Geocoder. Every method does its lookup inside
 * withContext on the injected coroutine context and asks for at most one result. Exceptions from
 * the lookup, including the one thrown by first() on an empty result list, are caught by
 * runCatching and returned as Failure.GeoCodingError on the Left side. getFromLocation and
 * verifyAddress share getStateInitials to pull a short state code out of the first address line.
 */
package com.norvevex.mcdonalds.location_ui.geocoder

import android.content.Context
import android.location.Geocoder
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderDataSource
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Implements GeocoderDataSource; the context is kept so that Geocoders for other locales can be
 * built on demand.
 */
class AndroidGeocoderDataSourceImp(
    private val context: Context,
    private val coroutineContext: CoroutineContext
) : GeocoderDataSource {

    /**
     * Built once with the locale that is the default at construction time; the locale-taking
     * methods reuse it only when the requested locale equals the current default.
     */
    private val geocoder = Geocoder(context, Locale.getDefault())

    /**
     * Matches a space, hyphen and space, then two characters from the bracket classes, a comma, a
     * space and a digit; getStateInitials slices the two middle characters out of the match.
     */
    private val SHORT_STATE_REGEX =
        "( - [A-Za-z{1}][A-Za-z{1}], \\d)"

    /**
     * Usa el metodo deprecado de Geocoder y se queda solo con la primera Address encontrada.
     */
    override suspend fun getFromLocation(point: Point): Either<Failure, Address> =
        withContext(coroutineContext) {
            runCatching {
                // Asking for a single result means only the first candidate is ever read.
                val fromLocation = geocoder.getFromLocation(point.lat, point.lng, 1)
                // A null list passes null to onSuccess, so every field below falls back to an
                // empty string or null.
                fromLocation?.first()
            }.fold(onFailure = {
                Timber.e(it, "Geocoder Error")
                return@withContext Failure.GeoCodingError.left()
            }, onSuccess = {
                val city = it?.locality ?: it?.subLocality ?: it?.adminArea.orEmpty()
                val streetName = it?.thoroughfare.orEmpty()
                val streetNumber = it?.subThoroughfare.orEmpty()
                val state = it?.adminArea.orEmpty()
                val stateFull = it?.getAddressLine(0)
                    .orEmpty()
                    .let(::getStateInitials)
                val zipCode = it?.postalCode.orEmpty()
                val county = it?.countryName
                val subAdminArea = it?.subAdminArea.orEmpty()

                val userAddressDsl = StringBuilder().apply {
                    // This string is only written to the log; it does not go into the returned
                    // Address. For example, city "C", subAdminArea "S", state "St", initials "AB"
                    // and country "N" give "C, S, St - AB, N".
                    append(city)
                    if (subAdminArea.isNotBlank()) append(", $subAdminArea")
                    if (stateFull.isBlank()) {
                        if (state.isNotBlank()) append(" - $state")
                    } else {
                        if (state.isNotBlank()) {
                            append(", $state - $stateFull")
                        } else append(" - $stateFull")
                    }
                    if (!it?.countryName.isNullOrBlank()) append(", ${it?.countryName}")
                }.toString()

                return@withContext Address(
                    street = streetName,
                    number = streetNumber,
                    state = if (stateFull.isNotBlank()) stateFull else state,
                    postalCode = zipCode,
                    location = point,
                    city = city,
                    country = county,
                    neighborhood = subAdminArea
                ).also {
                    Timber.i("Geocoder User Address -> $userAddressDsl $it")
                }.right()
            })
        }

    /**
     * Extrae las iniciales del estado de una linea de direccion con el formato " - XX, 0".
     */
    private fun getStateInitials(addressLine: String): String {
        // Stays empty when the line is blank or has no match, and callers then use adminArea
        // instead.
        var stateFull = emptyString()
        if (addressLine.isNotBlank() && addressLine.contains(Regex(SHORT_STATE_REGEX))) {
            // The start comes from the first match and the end from the last, so several matches
            // make the slice span everything between them.
            val stateStart = Regex(SHORT_STATE_REGEX).findAll(addressLine).map { it.range.first }.first()
            val stateEnd =
                Regex(SHORT_STATE_REGEX).findAll(addressLine).map { it.range.last }.last()
            if (stateStart >= 0 || addressLine.indices.contains(stateEnd)) {
                // Skips the leading " - " and drops the trailing ", digit". For "City - AB, 1" the
                // match covers indices 4..11, and substring(7, 9) gives "AB".
                val string = addressLine.substring(stateStart.plus(3), stateEnd.minus(2))
                stateFull = string
            }
        }
        return stateFull
    }

    /**
     * Usa el metodo deprecado de Geocoder y devuelve la primera Address como String.
     */
    override suspend fun getFromStringAddressLocation(point: Point, locale: Locale): Either<Failure, String> =
        withContext(coroutineContext) {
            // For any other locale a fresh Geocoder is created on each call.
            val currentLocaleGeocoder = if (locale == Locale.getDefault()) {
                geocoder
            } else Geocoder(context, locale)
            runCatching {
                val fromLocation = currentLocaleGeocoder.getFromLocation(point.lat, point.lng, 1)
                fromLocation?.first()
            }.fold(onFailure = {
                Timber.e(it, "Geocoder Error")
                return@withContext Failure.GeoCodingError.left()
            }, onSuccess = {
                val stringAddressLocation = listOfNotNull(
                    it?.locality,
                    it?.subLocality,
                    it?.adminArea,
                    it?.subAdminArea
                ).joinToString(", ")
                Timber.i("Geocoder User Address -> $stringAddressLocation")
                return@withContext stringAddressLocation.right()
            })
        }

    /**
     * Builds the query from street, number and city; a null result list returns GeoCodingError
     * directly from inside runCatching.
     */
    override suspend fun getFromAddress(address: Address): Either<Failure, Point> =
        withContext(coroutineContext) {
            val incompleteAddress =
                "${address.street}, ${address.number.orEmpty()} ${address.city}"
            runCatching {
                geocoder.getFromLocationName(incompleteAddress, 1)?.first()
                    ?: return@withContext Failure.GeoCodingError.left()
            }.fold(onFailure = {
                it.localizedMessage
                return@withContext Failure.GeoCodingError.left()
            }, onSuccess = {
                return@withContext Point(
                    lat = it?.latitude.orZero(),
                    lng = it?.longitude.orZero()
                ).right()
            })
        }

    /**
     * Same lookup as getFromAddress, but the caller's text is sent to the Geocoder unchanged.
     */
    override suspend fun getFromText(text: String): Either<Failure, Point> =
        withContext(coroutineContext) {
            runCatching {
                geocoder.getFromLocationName(text, 1)?.first()
                    ?: return@withContext Failure.GeoCodingError.left()
            }.fold(onFailure = {
                it.localizedMessage
                return@withContext Failure.GeoCodingError.left()
            }, onSuccess = {
                return@withContext Point(
                    lat = it?.latitude.orZero(),
                    lng = it?.longitude.orZero()
                ).right()
            })
        }

    /**
     * Queries with street and city only, then rebuilds an Address from the match. A null result
     * still succeeds, with empty fields and a null location.
     */
    override suspend fun verifyAddress(address: Address): Either<Failure, Address> =
        withContext(coroutineContext) {
            val incompleteAddress =
                "${address.street}, ${address.city}"
            runCatching {
                geocoder.getFromLocationName(incompleteAddress, 1)?.first()
            }.fold(onFailure = {
                return@withContext Failure.GeoCodingError.left()
            }, onSuccess = {
                val city = it?.locality ?: it?.subLocality ?: it?.adminArea.orEmpty()
                val streetName = it?.thoroughfare.orEmpty()
                val streetNumber = it?.subThoroughfare.orEmpty()
                val state = it?.adminArea.orEmpty()
                val stateFull = it?.getAddressLine(0)
                    .orEmpty()
                    .let(::getStateInitials)
                val zipCode = it?.postalCode.orEmpty()

                return@withContext Address(
                    state = stateFull.ifBlank { state },
                    postalCode = zipCode,
                    city = city,
                    street = "$streetName, $streetNumber",
                    location = if (it != null) Point(it.latitude, it.longitude) else null
                ).right()
            })
        }
    
    /**
     * Usa el metodo deprecado de Geocoder y devuelve el codigo de pais de la primera Address.
     */
    override suspend fun getCountryFromLocation(
        point: Point,
        locale: Locale
    ): Either<Failure, String> =
        withContext(coroutineContext) {
            // Locale handling is the same as in getFromStringAddressLocation.
            val currentLocaleGeocoder = if (locale == Locale.getDefault()) {
                geocoder
            } else Geocoder(context, locale)
            runCatching {
                val fromLocation = currentLocaleGeocoder.getFromLocation(point.lat, point.lng, 1)
                fromLocation?.first()
            }.fold(onFailure = {
                Timber.e(it, "Geocoder Error")
                return@withContext Failure.GeoCodingError.left()
            }, onSuccess = {
                val countryCode = listOfNotNull(
                    it?.countryCode
                ).joinToString(", ")

                Timber.i("Geocoder User Country -> $countryCode")
                return@withContext countryCode.right()
            })
        }
}
