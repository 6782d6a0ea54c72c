/*
 * Wraps the hub repository's city lookup in a use case that callers invoke like a function.
 */
package com.norvevex.mcdonalds.hub_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.hub_data.repositories.HubRepository
import com.norvevex.mcdonalds.hub_domain.CityItem

class GetCitiesUseCase(
    private val hubRepository: HubRepository
) : BaseUseCase() {
    /**
     * Returns the repository's Either as is, adding no mapping.
     */
    suspend operator fun invoke(): Either<Failure, List<CityItem>> =
        hubRepository.getCities()
}
