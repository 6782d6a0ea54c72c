package com.norvevex.mcdonalds.user_usecases.favorite_addresses

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.orEmpty

/**
 * Every nullable field becomes an empty string, so the result never holds null. city prefers
 * shortCity and uses city only when shortCity is null or empty. distance is always empty.
 */
fun Address.toFavoriteAddress() = FavoriteAddress(
    id = id.orEmpty(),
    alias = alias.orEmpty(),
    street = street.orEmpty(),
    number = number.orEmpty(),
    poiName = poiName.orEmpty(),
    complement = complement.orEmpty(),
    state = state.orEmpty(),
    city = shortCity.ifNullOrEmpty(city.orEmpty()).orEmpty(),
    specialInstruction = specialInstructions.orEmpty(),
    postalCode = postalCode.orEmpty(),
    location = location.orEmpty(),
    distance = emptyString(),
    neighborhood = neighborhood?.takeIf { it.isNotEmpty() }.orEmpty(),
)

/**
 * neighborhood is the only field turned back into null: an empty string maps to null, so a null
 * neighborhood survives the round trip through toFavoriteAddress.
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
    neighborhood = if ((neighborhood.length > 0).orFalse()) neighborhood else null,
)
