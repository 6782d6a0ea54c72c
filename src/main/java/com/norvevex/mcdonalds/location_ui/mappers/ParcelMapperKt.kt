/*
 * Converts domain addresses, points and predicted directions to the parcelable types the UI passes
 * around, and back again. Address round-trips through ParcelAddress keep only city, street,
 * poiName, complement, state, postal code, location, special instructions and country. The id,
 * number, alias and neighborhood fields are not carried. toParcelDirection builds a display
 * prediction straight from an Address and formats its distance from a given point.
 */
package com.norvevex.mcdonalds.location_ui.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.fourDigits
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo

fun Address.toParcel(): ParcelAddress = ParcelAddress(
    city = city,
    street = street,
    poiName = poiName,
    complement = complement,
    state = state,
    postalCode = postalCode,
    location = location?.toParcel(),
    specialInstructions = specialInstructions,
    country = country
)

fun ParcelAddress.toAddress(): Address = Address(
    city = city,
    street = street,
    poiName = poiName,
    complement = complement,
    state = state,
    postalCode = postalCode,
    location = location?.toPoint(),
    specialInstructions = specialInstructions,
    country = country
)

/**
 * Both userLocation and placeLocation are filled from the prediction's single location.
 */
fun DirectionPredicted.toParcel(): ParcelDirectionPredicted = ParcelDirectionPredicted(
    address = address,
    poiName = poiName,
    numberAddress = numberAddress,
    shortCity = shortCity,
    city = city,
    distance = distance,
    state = state,
    userLocation = location.toParcel(),
    placeLocation = location.toParcel(),
    neighborhood = neighborhood,
    isPoi = isPoi,
    country = country
)

/**
 * The distance is computed as in toFavoriteAddress: a null location gives zero, then div1000 and
 * toDistanceFormatter produce the string. Both location fields use the address's own location.
 * isPoi is true only when poiName has non-blank text, so null or "  " gives false.
 */
fun Address.toParcelDirection(currentLocation: Point? = null) = ParcelDirectionPredicted(
    id = id,
    address = street.orEmpty(),
    poiName = poiName,
    numberAddress = number.orEmpty(),
    shortCity = shortCity.orEmpty(),
    city = city.orEmpty(),
    distance = location?.fourDigits()
        ?.let {
            it.distanceTo(
                currentLocation.orEmpty().fourDigits()
            )
        }
        ?.toDouble()
        .orZero()
        .div1000()
        .toDistanceFormatter(),
    state = state,
    placeLocation = location.orEmpty().toParcel(),
    userLocation = location.orEmpty().toParcel(),
    neighborhood = neighborhood.orEmpty(),
    isPoi = poiName.isNullOrBlank().not(),
    country = country.orEmpty(),
    alias = alias
)

/**
 * Point and ParcelPoint map lat and lng by argument name, so the differing argument order between
 * the two mappers does not swap them.
 */
fun Point.toParcel(): ParcelPoint = ParcelPoint(
    lng = lng,
    lat = lat
)

fun ParcelPoint.toPoint(): Point = Point(
    lat = lat,
    lng = lng
)
