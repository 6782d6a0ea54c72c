/*
 * Turns a geocoding response into a domain Address that keeps the caller's complement. A single
 * Feature is mapped directly and a FeatureCollection uses its first feature. A null response or a
 * null type yields a GenericFailure on the left side of Either.
 */
package com.norvevex.mcdonalds.location_ui.mappers

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.model.lupap.ApiLupapFeatureType
import com.norvevex.mcdonalds.location_ui.model.lupap.ApiLupapFeatures

fun ApiLupapFeatures?.toDomain(address: Address): Either<Failure, Address> =
    when (this?.type) {
        ApiLupapFeatureType.Feature -> parseUniqueAddress(address)
        ApiLupapFeatureType.FeatureCollection -> parseAddressList(address)
        null -> Failure.GenericFailure(message = "Lupap response parse error").left()
    }

/**
 * The coordinates array is read as [lng, lat], so index 1 becomes latitude and index 0 becomes
 * longitude; for example, [-74.08, 4.60] gives lat 4.60 and lng -74.08. A missing geometry falls
 * back through orZero. City and state come from admin3 and admin2.
 */
private fun ApiLupapFeatures.parseUniqueAddress(address: Address): Either<Failure, Address> =
    Address(
        city = properties?.admin3,
        street = properties?.address,
        state = properties?.admin2,
        postalCode = properties?.postcode,
        complement = address.complement,
        location = Point(
            lat = geometry?.coordinates?.get(1).orZero(),
            lng = geometry?.coordinates?.get(0).orZero()
        )
    ).right()

/**
 * Only the first feature is used, and a null or empty features list falls through to the same
 * parse failure.
 */
private fun ApiLupapFeatures.parseAddressList(address: Address): Either<Failure, Address> =
    features?.firstOrNull()?.parseUniqueAddress(address).orElse {
        Failure.GenericFailure(message = "Lupap response parse error").left()
    }
