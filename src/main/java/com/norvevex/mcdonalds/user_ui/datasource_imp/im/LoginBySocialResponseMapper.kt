/*
 * Maps a social-login API reply to the domain LoginResponse and runs post-login work on it.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse
import com.norvevex.mcdonalds.user_ui.mappers.auth.toLoginResponse

internal class LoginBySocialResponseMapper(
    private val impl: UserIMNetworkDataSourceImpl
) : (ApiLoginResponse) -> LoginResponse {

    /**
     * Inside also, it is the mapped LoginResponse, which doTaskAfterLogin receives before it is
     * returned.
     */
    override fun invoke(it: ApiLoginResponse): LoginResponse =
        it.toLoginResponse().also { impl.doTaskAfterLogin(it) }
}
