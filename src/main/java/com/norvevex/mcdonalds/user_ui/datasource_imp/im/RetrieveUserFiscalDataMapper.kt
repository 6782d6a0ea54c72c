/*
 * Singleton function object that converts a list of API fiscal-data responses into domain
 * UserFiscalData through toUserFiscalDataResponse, so it can be passed wherever such a mapping
 * lambda is expected.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalDataResponse
import com.norvevex.mcdonalds.user_ui.mappers.user.toUserFiscalDataResponse

internal object RetrieveUserFiscalDataMapper :
    (List<ApiUserFiscalDataResponse>) -> List<UserFiscalData> {
    override fun invoke(it: List<ApiUserFiscalDataResponse>): List<UserFiscalData> =
        it.toUserFiscalDataResponse()
}
