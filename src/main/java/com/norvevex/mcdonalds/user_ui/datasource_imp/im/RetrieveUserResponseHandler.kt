/*
 * Maps an API login response to a LoginResponse and registers the user with analytics when the
 * response has a non-empty mcId. It then runs the data source's phone-prefix check and app-version
 * check in sequence. Each check returns a flag and a possibly updated response. If either flag is
 * set, the final response is converted to a User and saved with the stored URL and customer token.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmptyDo
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_domain.signin_signup.toUser
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse
import com.norvevex.mcdonalds.user_ui.mappers.auth.toLoginResponse
import kotlinx.coroutines.runBlocking

internal class RetrieveUserResponseHandler(
    private val dataSource: UserIMNetworkDataSourceImpl,
    private val imUrl: String,
    private val customerToken: String
) : (ApiLoginResponse) -> LoginResponse {
    override fun invoke(apiResponse: ApiLoginResponse): LoginResponse {
        val response = apiResponse.toLoginResponse()
        response.mcId.isNotNullAndNotEmptyDo { userId ->
            with(dataSource.analyticsManager) {
                setUserIdentifier(userId, response.email)
                setIsClubVipAutoMacUser(response.clubVipAutomac)
                setIsLoyaltyUser(response.loyalty)
            }
        }
        // runBlocking blocks the calling thread until the checks and any save finish, so invoke
        // can return a plain LoginResponse.
        return runBlocking {
            val (checkedPhone, responseWithUpdatedPhone) = dataSource.checkPhonePrefix(response)
            val (checkedAppVersion, finalResponse) = dataSource.checkAppVersion(
                responseWithUpdatedPhone
            )
            // Persist the user again only if one of the checks changed it
            if (checkedPhone || checkedAppVersion) {
                finalResponse.toUser().run {
                    dataSource.saveUser(
                        imUrl,
                        customerToken,
                        this
                    )
                }
            }
            finalResponse
        }
    }
}
