/*
 * Builds ApplicationAuthData from an auth response list: the first entry becomes the main auth
 * data and the second becomes the ecommerce data.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.auth.ApplicationAuthData
import com.norvevex.mcdonalds.user_domain.auth.AuthDataMcDonalds
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiAuthData
import com.norvevex.mcdonalds.user_ui.mappers.auth.toAuthData

object RetrieveAuthDataMapper : (List<ApiAuthData>) -> ApplicationAuthData {
    override fun invoke(response: List<ApiAuthData>): ApplicationAuthData =
        ApplicationAuthData(
            authDataMcDonalds = response[0].toAuthData().let {
                AuthDataMcDonalds(
                    token = it.token,
                    refreshToken = it.refreshToken,
                    expiresIn = it.expiresIn
                )
            },
            ecommerceDataMcDonalds = response[1].toAuthData().let {
                AuthDataMcDonalds(
                    token = it.token,
                    refreshToken = it.refreshToken,
                    expiresIn = it.expiresIn
                )
            }
        )
}
