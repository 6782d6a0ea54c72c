/*
 * Supplies the Colombian city list held by the DANE helper.
 */
package com.torravio.usecases.delivery.lookup

import com.torravio.usecases.usecase_utils.ColombiaDaneHelper
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

class GetColombiaCitiesUseCase(private val colombiaDaneHelper: ColombiaDaneHelper) : BaseUseCase() {

    /**
     * A null result from the helper becomes an empty list, so callers never receive null.
     */
    suspend operator fun invoke(): List<ColombiaCity> =
        colombiaDaneHelper.getColombiaDaneCodes().orEmpty()
}
