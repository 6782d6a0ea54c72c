/*
 * Stateless singleton that maps an ApiRegisterResponse to a RegisterUser through the
 * toRegisterUser extension. Unlike the login mappers, it touches neither preferences nor
 * analytics.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.login_register.RegisterUser
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRegisterResponse
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toRegisterUser

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object RegisterUserByEmailMapper : (ApiRegisterResponse) -> RegisterUser {

    override fun invoke(it: ApiRegisterResponse): RegisterUser {
        return it.toRegisterUser()
    }
}
