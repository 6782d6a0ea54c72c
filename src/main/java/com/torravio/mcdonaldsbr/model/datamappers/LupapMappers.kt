/*
 * Turns a Lupap geocoding response into an Address wrapped in Arrow's Either. A single feature is
 * mapped directly, and a collection yields only its first feature. A null response or a missing
 * type gives a GenericFailure on the Left.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.torravio.domain.delivery.Address
import com.torravio.mcdonaldsbr.model.api.lupap.ApiLupapFeatureType
import com.torravio.mcdonaldsbr.model.api.lupap.ApiLupapFeatures
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Point

fun ApiLupapFeatures?.toDomain(address: Address): Either<Failure, Address> {
    return when (this?.type) {
        null -> Failure.GenericFailure(message = "Lupap response parse error").left()
        ApiLupapFeatureType.Feature -> parseUniqueAddress(address)
        ApiLupapFeatureType.FeatureCollection -> parseAddressList(address)
    }
}

/**
 * GeoJSON lists longitude before latitude, so index 1 is passed to Point ahead of index 0. Missing
 * coordinates become zero through orZero, and the caller's complement is carried over as the
 * observation.
 */
private fun ApiLupapFeatures.parseUniqueAddress(address: Address): Either<Failure, Address> {
    return Address(
        addressStreet = this.properties?.admin3,
        addressName = this.properties?.address,
        postalCode = this.properties?.postcode,
        addressCity = this.properties?.admin2,
        observation = address.complement,
        point = Point(
            this.geometry?.coordinates?.get(1).orZero(),
            this.geometry?.coordinates?.get(0).orZero()
        )
    ).right()
}

private fun ApiLupapFeatures.parseAddressList(address: Address): Either<Failure, Address> {
    // Only the first feature is used; with no features, this returns the failure as a Left.
    return this.features
        ?.firstOrNull()
        ?.parseUniqueAddress(address).orElse {
            Failure.GenericFailure(message = "Lupap response parse error").left()
        }
}
