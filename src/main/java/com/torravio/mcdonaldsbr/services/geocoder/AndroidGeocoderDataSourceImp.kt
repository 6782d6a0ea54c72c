/*
 * Turns coordinates into addresses and address text into coordinates by wrapping the platform
 * Geocoder behind the GeocoderDataSource interface. Every public method switches to
 * Dispatchers.IO, asks the geocoder for at most one result, takes the first, and folds the outcome
 * into an Either whose left side is always Failure.GeoCodingError. The reverse lookups rebuild an
 * Address from the result's locality, thoroughfare and admin fields, and getStateInitials pulls a
 * two-letter state code out of the first address line. One Geocoder built with the default locale
 * is shared by all methods, and only getFromStringAddressLocation with another locale builds a
 * separate one.
 */
package com.torravio.mcdonaldsbr.services.geocoder

import android.content.Context
import android.location.Geocoder
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.geocoder.GeocoderDataSource
import com.torravio.domain.delivery.Address
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The context is kept so that extra Geocoder instances for other locales can be built on demand.
 */
class AndroidGeocoderDataSourceImp(
    private val context: Context
) : GeocoderDataSource {

    /**
     * Built once at construction with the default locale of that moment and reused by every
     * lookup.
     */
    private val geocoder = Geocoder(context, Locale.getDefault())

    /**
     * The input point is stored as the Address location, not the coordinates the geocoder returns.
     */
    override suspend fun getFromLocation(point: Point): Either<Failure, Address> =
        withContext(Dispatchers.IO) {

            // Geocoder I/O errors and the NoSuchElementException that first() throws on an empty
            // list both reach onFailure and become a logged GeoCodingError. A null list instead
            // reaches onSuccess with it == null, which yields an Address whose text fields are all
            // empty.
            runCatching {
                geocoder.getFromLocation(point.lat, point.lng, 1)?.first()
            }.fold(
                onFailure = {
                    Timber.e(it, "Geocoder Error")
                    Failure.GeoCodingError.left()
                },
                onSuccess = {
                    val city = it?.locality ?: it?.subLocality ?: it?.adminArea ?: ""
                    val street = it?.thoroughfare ?: ""
                    val number = it?.subThoroughfare ?: ""
                    val state = it?.adminArea ?: ""
                    val stateInitials = getStateInitials(it?.getAddressLine(0).orEmpty())
                    val zipCode = it?.postalCode ?: ""
                    val neighborhood = it?.subAdminArea ?: ""

                    val formattedState = buildString {
                        // The display name joins city, optional neighborhood, state and country:
                        // city "City", blank neighborhood, state "State", initials "XY" and
                        // country "Land" give "City, State - XY, Land".
                        append(city)

                        if (neighborhood.isNotBlank()) {
                            append(", $neighborhood")
                        }

                        if (stateInitials.isNotBlank()) {
                            // With only initials the name reads "City - XY", and with only the
                            // state name the branch below gives "City - State".
                            if (state.isNotBlank()) {
                                append(", $state - $stateInitials")
                            } else {
                                append(" - $stateInitials")
                            }
                        } else if (state.isNotBlank()) {
                            append(" - $state")
                        }

                        // countryName is read from the result directly because no local variable
                        // holds it, and a null result skips this branch.
                        if (it?.countryName.orEmpty().isNotBlank()) {
                            append(", ${it?.countryName}")
                        }
                    }

                    val address = Address(
                        name = formattedState,
                        street = street,
                        number = number,
                        city = city,
                        neighborhood = neighborhood,
                        state = stateInitials.ifBlank { state },
                        zipCode = zipCode,
                        location = point
                    )

                    Timber.i("Geocoder User Address -> $address")

                    address.right()
                }
            )
        }

    /**
     * Matches a segment such as " - SP, 1": space, dash, space, two characters, comma, space,
     * digit.
     */
    private val SHORT_STATE_REGEX = "( - [A-Za-z{1}][A-Za-z{1}], \\d)"

    // Extracts the two-letter state code from an address line such as "... - SP, 1..."
    private fun getStateInitials(text: String): String {
        // Blank input, including the empty line used for a null result, skips the regex.
        if (text.isBlank()) return emptyString()

        return if (text.contains(Regex(SHORT_STATE_REGEX))) {
            // startIndex is where the first match begins and endIndex where the last match ends,
            // so with several matches the slice spans everything between them.
            val startIndex = Regex(SHORT_STATE_REGEX).findAll(text, 0).map { it.range.first }.first()
            val endIndex = Regex(SHORT_STATE_REGEX).findAll(text, 0).map { it.range.last }.last()

            if (startIndex >= 0 || text.indices.contains(endIndex)) {
                // For one match at index s, " - SP, 1" covers s..s+7, so substring(s+3, s+5) drops
                // the leading " - " and the trailing ", 1" and returns "SP".
                text.substring(startIndex + 3, endIndex - 2)
            } else {
                emptyString()
            }
        } else {
            emptyString()
        }
    }

    override suspend fun getFromStringAddressLocation(
        point: Point,
        locale: Locale
    ): Either<Failure, String> =
        withContext(Dispatchers.IO) {
            // The shared instance is reused when the requested locale equals the current default,
            // and any other locale gets a new Geocoder on each call.
            val adapterGeocoder =
                if (locale == Locale.getDefault())
                    geocoder
                else
                    Geocoder(context, locale)

            runCatching {
                // Failures and empty lists become GeoCodingError as in getFromLocation, while a
                // null list yields an empty string as Right.
                adapterGeocoder.getFromLocation(point.lat, point.lng, 1)?.first()
            }.fold(
                onFailure = {
                    Timber.e(it, "Geocoder Error")
                    Failure.GeoCodingError.left()
                },
                onSuccess = {
                    val addressString = listOf(it?.locality, it?.subLocality, it?.adminArea, it?.subAdminArea)
                        .filterNotNull().fold(StringBuilder()) { sb, str ->
                            sb.append(str).append(", ")
                        }.run {
                            // Each non-null name is followed by ", " and the last separator is
                            // cut, so locality "A", null subLocality, adminArea "B" and
                            // subAdminArea "C" give "A, B, C". Blank values are not filtered, so
                            // an empty field still adds a separator.
                            removeSuffix(", ")
                        }.toString()
                    Timber.i("Geocoder User Address -> $addressString")

                    addressString.right()
                }
            )
        }

    override suspend fun getFromAddress(address: Address): Either<Failure, Point> =
        withContext(Dispatchers.IO) {

            runCatching {
                // Street "Main", number "10" and city "Town" give "Main, 10 Town"; a null number
                // leaves two spaces before the city.
                val addressString = "${address.street}, ${address.number.orEmpty()} ${address.city}"
                // Because runCatching is inline, this return leaves the whole withContext block,
                // so a null result list returns GeoCodingError without passing through fold.
                geocoder.getFromLocationName(addressString, 1)?.first()
                    ?: return@withContext Failure.GeoCodingError.left()
            }.fold(
                onFailure = {
                    it.localizedMessage
                    Failure.GeoCodingError.left()
                },
                onSuccess = {
                    Point(
                        lat = it?.latitude.orZero(),
                        lng = it?.longitude.orZero()
                    ).right()
                }
            )
        }

    override suspend fun getFromText(text: String): Either<Failure, Point> =
        withContext(Dispatchers.IO) {

            runCatching {
                // As in getFromAddress, a null list returns GeoCodingError straight from
                // withContext, and an empty list makes first() throw and reaches onFailure.
                geocoder.getFromLocationName(text, 1)?.first()
                    ?: return@withContext Failure.GeoCodingError.left()
            }.fold(
                onFailure = {
                    it.localizedMessage
                    Failure.GeoCodingError.left()
                },
                onSuccess = {
                    Point(
                        lat = it?.latitude.orZero(),
                        lng = it?.longitude.orZero()
                    ).right()
                }
            )
        }

    override suspend fun verifyAddress(address: Address): Either<Failure, Address> =
        withContext(Dispatchers.IO) {
            // The number is left out of the query, so the match rests on street and city only, and
            // the number in the result comes from the geocoder.
            val addressString = "${address.street}, ${address.city}"

            runCatching {
                // A null list is not a failure here: it reaches onSuccess and gives an Address
                // with empty fields, street ", " and a null location.
                geocoder.getFromLocationName(addressString, 1)?.first()
            }.fold(
                onFailure = {
                    Failure.GeoCodingError.left()
                },
                onSuccess = {
                    val city = it?.locality ?: it?.subLocality ?: it?.adminArea ?: ""
                    val street = it?.thoroughfare ?: ""
                    val number = it?.subThoroughfare ?: ""
                    val state = it?.adminArea ?: ""
                    val stateInitials = getStateInitials(it?.getAddressLine(0).orEmpty())
                    val zipCode = it?.postalCode ?: ""

                    Address(
                        name = city,
                        street = "$street, $number",
                        state = stateInitials.ifBlank { state },
                        zipCode = zipCode,
                        location = it?.let { Point(it.latitude, it.longitude) }
                    ).right()
                }
            )
        }
}
