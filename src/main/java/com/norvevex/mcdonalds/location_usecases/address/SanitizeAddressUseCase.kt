/*
 * Checks a user-entered address against the geocoder and returns the verified version or the
 * geocoder's failure.
 */
package com.norvevex.mcdonalds.location_usecases.address

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address

class SanitizeAddressUseCase(
	private val geocoderRepository: GeocoderRepository,
) : BaseUseCase() {

	suspend operator fun invoke(userAddress: Address): Either<out Failure, Address> {
		val addressEither = geocoderRepository.verifyAddress(userAddress)
		return when (addressEither) {
			is Either.Right -> addressEither.value.copy(complement = userAddress.complement).right()
			is Either.Left -> addressEither.value.left()
		}
	}

}
