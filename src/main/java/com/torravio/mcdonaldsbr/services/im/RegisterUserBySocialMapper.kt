/*
 * Singleton that maps an ApiLoginResponse to a LoginResponse through toLoginResponse alone. Unlike
 * LoginBySocialMapper, it neither sets the session country nor forwards the mcId.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.login_register.LoginResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginResponse
import com.torravio.mcdonaldsbr.model.datamappers.toLoginResponse

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object RegisterUserBySocialMapper : (ApiLoginResponse) -> LoginResponse {

    override fun invoke(it: ApiLoginResponse): LoginResponse {
        return it.toLoginResponse()
    }
}
