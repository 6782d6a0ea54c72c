/*
 * Fetches the list of cities by delegating to the hub repository, returning its Either unchanged
 * so a Failure reaches the caller as it is.
 */
package com.torravio.usecases.hub

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.hub_data.repositories.HubRepository
import com.norvevex.mcdonalds.hub_domain.CityItem

class GetCitiesUseCase(
    private val hubRepository: HubRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, List<CityItem>> =
        hubRepository.getCities()
}
