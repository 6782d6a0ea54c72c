/*
 * Maps an email-login API response to a LoginResponse, runs the data source's post-login task, and
 * may resync the user's push flag with the server. The LoginResponse is returned right away, and
 * any save runs in the background.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.toUser
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse
import com.norvevex.mcdonalds.user_ui.mappers.auth.toLoginResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginByEmailMapper(
    private val impl: UserIMNetworkDataSourceImpl,
    private val imUrl: String
) : (ApiLoginResponse) -> LoginResponse {
    /**
     * The post-login task and the push check both use the same mapped result, which is then
     * returned unchanged.
     */
    override fun invoke(apiLoginResponse: ApiLoginResponse): LoginResponse =
        apiLoginResponse
            .toLoginResponse()
            .also { impl.doTaskAfterLogin(it) }
            .also { res ->
                // Saves the user again when its push flag differs from the current notification permission
                res.toUser()
                    .takeIf { it.isPushEnabled != impl.isNotificationPermissionGranted() }
                    ?.let { currentUser ->
                        val customerToken = res.access.getOrNull(index = 0)?.token.orEmpty()
                        // The token is the first access entry's token, or empty when there is
                        // none; launching on a new scope means invoke does not wait for saveUser.
                        CoroutineScope(impl.coroutineContext).launch {
                            impl.saveUser(
                                imUrl = imUrl,
                                customerToken = customerToken,
                                currentUser.copy(isPushEnabled = impl.isNotificationPermissionGranted())
                            )
                        }
                    }
            }
}
