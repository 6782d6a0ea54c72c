package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.login_register.RegisterUser
import com.torravio.mcdonaldsbr.model.api.im.ApiRegisterResponse
import com.torravio.mcdonaldsbr.model.datamappers.toRegisterUser

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object RegisterUserByEmailMapper : (ApiRegisterResponse) -> RegisterUser {

    /**
     * Plain conversion with no stored session country or analytics side effects.
     */
    override fun invoke(it: ApiRegisterResponse): RegisterUser {
        return it.toRegisterUser()
    }
}
