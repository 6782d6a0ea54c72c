/*
 * Fetches the partners for the given city name by delegating to the hub repository, returning its
 * Either of Failure or dealer items unchanged.
 */
package com.torravio.usecases.hub

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.hub_data.repositories.HubRepository
import com.norvevex.mcdonalds.hub_domain.DealerItem

class GetCityPartnersUseCase(
    private val hubRepository: HubRepository
) : BaseUseCase() {

    suspend operator fun invoke(city: String): Either<Failure, List<DealerItem>> =
        hubRepository.getCityPartners(city)
}
