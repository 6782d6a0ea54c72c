/*
 * Singleton that hands the whole list of API fiscal data responses to the toUserFiscalDataResponse
 * list extension and returns the resulting List of UserFiscalData as is.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.user.UserFiscalData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalDataResponse
import com.torravio.mcdonaldsbr.model.datamappers.toUserFiscalDataResponse

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object RetrieveUserFiscalDataMapper : (List<ApiUserFiscalDataResponse>) -> List<UserFiscalData> {

    override fun invoke(it: List<ApiUserFiscalDataResponse>): List<UserFiscalData> {
        return it.toUserFiscalDataResponse()
    }
}
