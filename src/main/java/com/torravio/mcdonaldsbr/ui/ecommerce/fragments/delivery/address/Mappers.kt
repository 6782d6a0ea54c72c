/*
 * Converts location and user address models into FavoriteAddress and PredictedAddress, and back
 * again. The list mappers first sort by the numeric distance from userAddress's location and then
 * pass each item through its single-item mapper. That mapper works the distance out again and
 * turns it into a formatted string. Null fields are replaced through orEmpty, so the results hold
 * no nulls.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import com.norvevex.mcdonalds.location_usecases.address.toPoint
import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.fourDigits
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import com.norvevex.mcdonalds.user_domain.UserFavoriteAddress
import com.norvevex.mcdonalds.user_ui.user_extensions.distanceTo
import com.norvevex.mcdonalds.user_ui.user_extensions.fourDigits
import com.norvevex.mcdonalds.location_usecases.address.toUserPoint

fun List<Address>.toFavoriteAddress(
    userAddress: Address? = null
): List<FavoriteAddress> {
    // The list is sorted by the distance as a number, before it is formatted.
    return this.sortedBy {
        // Addresses with no location or a null distance sort by the orZero fallback, and sortedBy
        // is stable, so equal keys keep their input order.
        it.location?.fourDigits()?.distanceTo(userAddress?.location.orEmpty().fourDigits())
            ?.toDouble().orZero()
    }.map {
        it.toFavoriteAddress(userAddress)
    }
}

fun List<UserFavoriteAddress>.toDeliveryFavoriteAddresses(
    userAddress: Address? = null
): List<FavoriteAddress> {
    return this.sortedBy {
        // This is the same key as the Address version, but the user's location goes through
        // toUserPoint to match the UserFavoriteAddress location type.
        it.location?.fourDigits()?.distanceTo(userAddress?.location.orEmpty().fourDigits().toUserPoint())
            ?.toDouble().orZero()
    }.map {
        it.toDeliveryFavoriteAddress(userAddress)
    }
}

/**
 * The distance repeats the sort-key calculation, then passes through div1000 and
 * toDistanceFormatter to become the shown string, and the location is converted with toPoint.
 */
fun UserFavoriteAddress.toDeliveryFavoriteAddress(userAddress: Address?): FavoriteAddress = FavoriteAddress(
    id = this.id.orEmpty(),
    alias = this.alias.orEmpty(),
    street = this.street.orEmpty(),
    number = this.number.orEmpty(),
    poiName = this.poiName.orEmpty(),
    complement = this.complement.orEmpty(),
    state = this.state.orEmpty(),
    city = this.city.orEmpty(),
    specialInstruction = this.specialInstructions.orEmpty(),
    postalCode = this.postalCode.orEmpty(),
    location = this.location?.toPoint().orEmpty(),
    distance = this.location?.fourDigits()?.distanceTo(userAddress?.location.orEmpty().fourDigits().toUserPoint())
        ?.toDouble().orZero()
        .div1000().toDistanceFormatter(),
    neighborhood = this.neighborhood.orEmpty()
)

/**
 * The arguments are positional and must follow FavoriteAddress's constructor order, so reordering
 * its fields would silently swap values.
 */
fun Address.toFavoriteAddress(userAddress: Address? = null) =
    FavoriteAddress(
        this.id.orEmpty(),
        this.alias.orEmpty(),
        this.street.orEmpty(),
        this.number.orEmpty(),
        this.poiName.orEmpty(),
        this.complement.orEmpty(),
        this.state.orEmpty(),
        this.city.orEmpty(),
        this.specialInstructions.orEmpty(),
        this.postalCode.orEmpty(),
        this.location.orEmpty(),
        this.location?.fourDigits()?.distanceTo(userAddress?.location.orEmpty().fourDigits())
            ?.toDouble().orZero().div1000().toDistanceFormatter(),
        this.neighborhood.orEmpty()
    )

fun List<AutocompletePredicted>.toPredictedAddress() = this.map { it.toPredictedAddress() }

fun AutocompletePredicted.toPredictedAddress() = PredictedAddress(
    this.placesId,
    this.address,
    this.complementAddress,
    this.distance
)

/**
 * Reverses toPredictedAddress, copying the same four fields back.
 */
fun PredictedAddress.toAutocompletePredicted() = AutocompletePredicted(
    this.placesId,
    this.address,
    this.complementAddress,
    this.distance
)

/**
 * The positional arguments follow Address's parameter order, which differs from FavoriteAddress's,
 * with city before street, so check each slot when either class changes. The distance is not
 * carried over.
 */
fun FavoriteAddress.toAddress() =
    Address(
        this.id,
        this.city,
        this.street,
        this.poiName,
        this.number,
        this.complement,
        this.specialInstruction,
        this.state,
        this.postalCode,
        this.location,
        this.alias,
        neighborhood = this.neighborhood
    )
