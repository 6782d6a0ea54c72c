/*
 * Converts domain addresses into display-ready FavoriteAddress values and maps place predictions
 * between their domain and autocomplete forms. Each distance is measured between points reduced by
 * fourDigits. For favorites, that distance is then passed through div1000 and formatted as a
 * string. A list of addresses is first sorted by raw distance to the user and then converted, so
 * it comes out in ascending distance order.
 */
package com.norvevex.mcdonalds.location_ui.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_domain.fourDigits
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo

/**
 * Addresses without a location get distance zero through orZero, so they sort as if they were at
 * the user's position. Because sortedBy is stable, ties keep their input order.
 */
fun List<Address>.toFavoriteAddress(userAddress: Address? = null) = sortedBy {
    it.location?.fourDigits()
        ?.distanceTo(userAddress?.location.orEmpty().fourDigits())
        ?.toDouble()
        .orZero()
}.map {
    it.toFavoriteAddress(userAddress)
}

/**
 * The distance stays null when the address has no location, and orZero then formats it as zero;
 * the point itself falls back to orEmpty.
 */
fun Address.toFavoriteAddress(userAddress: Address? = null): FavoriteAddress {
    val point = location.orEmpty()
    val distance = location?.fourDigits()
        ?.let {
            it.distanceTo(
                userAddress?.location.orEmpty().fourDigits()
            )
        }
        ?.toDouble()
    val distanceFormatted = distance.orZero().div1000().toDistanceFormatter()
    return FavoriteAddress(
        id = id.orEmpty(),
        alias = alias.orEmpty(),
        postalCode = postalCode.orEmpty(),
        city = city.orEmpty(),
        state = state.orEmpty(),
        street = street.orEmpty(),
        number = number.orEmpty(),
        poiName = poiName.orEmpty(),
        complement = complement.orEmpty(),
        neighborhood = neighborhood.orEmpty(),
        specialInstruction = specialInstructions.orEmpty(),
        location = point,
        distance = distanceFormatted
    )
}

/**
 * These prediction mappers copy the same four fields, so toPredictedAddress and
 * toAutocompletePredicted are inverses of each other.
 */
fun List<AutocompletePredicted>.toPredictedAddress(): List<PredictedAddress> = map {
    it.toPredictedAddress()
}

fun AutocompletePredicted.toPredictedAddress(): PredictedAddress = PredictedAddress(
    placesId = placesId,
    address = address,
    complementAddress = complementAddress,
    distance = distance,
)

fun PredictedAddress.toAutocompletePredicted(): AutocompletePredicted = AutocompletePredicted(
    placesId = placesId,
    address = address,
    complementAddress = complementAddress,
    distance = distance,
)

/**
 * Reverses toFavoriteAddress for the listed fields, but the formatted distance is not carried
 * back.
 */
fun FavoriteAddress.toAddress() = Address(
    id = id,
    city = city,
    street = street,
    poiName = poiName,
    number = number,
    complement = complement,
    specialInstructions = specialInstruction,
    state = state,
    postalCode = postalCode,
    location = location,
    alias = alias,
    neighborhood = neighborhood
)
