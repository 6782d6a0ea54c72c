/*
 * Maps an email-registration API reply to the domain RegisterUser.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.signin_signup.RegisterUser
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRegisterResponse
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toRegisterUser

internal object RegisterUserMapper : (ApiRegisterResponse) -> RegisterUser {

    /**
     * Pure conversion with no side effects, unlike the social-login mapper.
     */
    override fun invoke(it: ApiRegisterResponse): RegisterUser = it.toRegisterUser()
}
