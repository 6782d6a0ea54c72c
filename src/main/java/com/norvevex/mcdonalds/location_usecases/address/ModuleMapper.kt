/*
 * Converts between the location-domain Address and Point and the user-domain UserFavoriteAddress
 * and UserPoint. Fields are copied one-to-one except city and neighborhood.
 */
package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.user_domain.UserFavoriteAddress
import com.norvevex.mcdonalds.user_domain.user.location.UserPoint

/**
 * City is shortCity passed through ifNullOrEmpty with city (null becomes an empty string) as the
 * fallback; an empty neighborhood becomes null and a null location stays null.
 */
fun Address.toUserFavoriteAddress() = UserFavoriteAddress(
    id = id,
    city = shortCity.ifNullOrEmpty(city.orEmpty()),
    street = street,
    number = number,
    complement = complement,
    state = state,
    postalCode = postalCode,
    location = location?.toUserPoint(),
    alias = alias,
    neighborhood = neighborhood.orEmpty().takeIf { it.isNotEmpty() },
    poiName = poiName,
    specialInstructions = specialInstructions
)

/**
 * City is copied as-is and shortCity is not set; neighborhood is kept only when it is non-null and
 * non-empty.
 */
fun UserFavoriteAddress.toAddress() = Address(
    id = id,
    city = city,
    street = street,
    number = number,
    complement = complement,
    state = state,
    postalCode = postalCode,
    location = location?.toPoint(),
    alias = alias,
    neighborhood = neighborhood.takeIf { it?.isNotEmpty().orFalse() },
    poiName = poiName,
    specialInstructions = specialInstructions
)

fun Point.toUserPoint() = UserPoint(
    lat = lat,
    lng = lng
)

fun UserPoint.toPoint() = Point(
    lat = lat,
    lng = lng
)
