/*
 * Wraps the toLoginResponse extension in a stateless function object, so it can be passed wherever
 * an ApiLoginResponse-to-LoginResponse mapper is expected.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse
import com.norvevex.mcdonalds.user_ui.mappers.auth.toLoginResponse

internal object ApiLoginResponseToLoginResponse : (ApiLoginResponse) -> LoginResponse {
    override fun invoke(it: ApiLoginResponse): LoginResponse =
        it.toLoginResponse()
}
