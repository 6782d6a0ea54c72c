/*
 * Maps a social-login API response to a LoginResponse. It stores the response's country as the
 * session country and gives its mcId to LoginBySocialSetMcId for analytics.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.data_extensions.isNotNullAndNotEmptyDo
import com.torravio.domain.login_register.LoginResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginResponse
import com.torravio.mcdonaldsbr.model.datamappers.toLoginResponse

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal class LoginBySocialMapper(
    private val impl: UserIMNetworkDataSourceImpl
) : (ApiLoginResponse) -> LoginResponse {

    override fun invoke(it: ApiLoginResponse): LoginResponse {

        val loginResponse = it.toLoginResponse()

        // A null country becomes an empty string here, and DeleteFavoriteAddressMapper later keeps
        // only addresses that match this stored value.
        impl.preferencesHandler.sessionCountry = loginResponse.country ?: ""

        loginResponse.mcId.isNotNullAndNotEmptyDo(LoginBySocialSetMcId(impl))

        return loginResponse
    }
}
