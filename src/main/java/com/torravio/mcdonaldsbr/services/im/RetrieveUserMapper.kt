/*
 * Maps a retrieved-user ApiLoginResponse to a LoginResponse. It passes the mcId, through
 * isNotNullAndNotEmptyDo, to a RetrieveUserSetMcId callback bound to the same data source.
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
internal class RetrieveUserMapper(
    private val impl: UserIMNetworkDataSourceImpl
) : (ApiLoginResponse) -> LoginResponse {

    override fun invoke(it: ApiLoginResponse): LoginResponse {
        // Unlike the login mappers, this leaves the session country in preferences unchanged.
        val loginResponse = it.toLoginResponse()

        loginResponse.mcId.isNotNullAndNotEmptyDo(RetrieveUserSetMcId(impl))

        return loginResponse
    }
}
