/*
 * Wraps the hub repository's partner lookup for one city in a use case invoked like a function.
 */
package com.norvevex.mcdonalds.hub_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.hub_data.repositories.HubRepository
import com.norvevex.mcdonalds.hub_domain.DealerItem

class GetCityPartnersUseCase(
    private val hubRepository: HubRepository
) : BaseUseCase() {
    /**
     * The city string is passed on unchecked, and the Either comes back unchanged.
     */
    suspend operator fun invoke(city: String): Either<Failure, List<DealerItem>> =
        hubRepository.getCityPartners(city)
}
