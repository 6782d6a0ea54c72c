/*
 * Returns the Colombian cities by delegating directly to the injected ColombiaDaneHelper. The
 * contents and source of the list depend entirely on that implementation.
 */
package com.norvevex.mcdonalds.location_usecases.lookup

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.location_usecases.usecase_utils.ColombiaDaneHelper

class GetColombiaCitiesUseCase(
    private val colombiaDaneHelper: ColombiaDaneHelper
) : BaseUseCase() {

    suspend operator fun invoke(): List<ColombiaCity> =
        colombiaDaneHelper.getColombiaDaneCodes()

}
