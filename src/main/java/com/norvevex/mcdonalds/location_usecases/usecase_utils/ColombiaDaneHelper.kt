/*
 * Contract for supplying Colombian cities, consumed by GetColombiaCitiesUseCase.
 */
package com.norvevex.mcdonalds.location_usecases.usecase_utils

import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

interface ColombiaDaneHelper {

    suspend fun getColombiaDaneCodes(): List<ColombiaCity>

}
