/*
 * Exposes deleting every saved address as a use case: call hands the work to
 * AddressRepository.deleteAllDirections and returns its Either unchanged.
 */
package com.torravio.mcdonalds.core.domain.usecase.profile

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.address.AddressRepository
import javax.inject.Inject

class DeleteAllDirections @Inject constructor(
    private val addressRepository: AddressRepository
) : UseCase<Failure, Unit>() {
    override fun call(): Either<Failure, Unit> = addressRepository.deleteAllDirections()
}
