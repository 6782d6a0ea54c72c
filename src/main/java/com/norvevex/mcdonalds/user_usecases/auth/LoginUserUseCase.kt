/*
 * Logs a user in with email or social credentials and, on success, forwards fields of the returned
 * profile to salesforceRepository. Each call first gathers a device token and a city/state string,
 * builds the login configuration from them, then dispatches on dataType to the email or social
 * login call. The login result is returned unchanged whether it succeeded or failed.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import arrow.core.Either
import arrow.core.left

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.system_data.device.DeviceRepository

@Suppress("LongParameterList")
class LoginUserUseCase(
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val salesforceRepository: SalesforceRepository,
    private val deviceRepository: DeviceRepository,
    private val locationRepository: LocationRepository,
    private val geocoderRepository: GeocoderRepository
) : BaseUseCase() {

    /**
     * Only the credentials that match dataType are read, so the other argument may be null. For
     * example, DATABASE with a null loginEmailCredentials yields IMFailure.UserNotMatch without
     * any login call.
     */
    suspend operator fun invoke(
        loginEmailCredentials: LoginIm?,
        loginSocialCredentials: CustomerDataIm?,
        dataType: DataType
    ): Either<Failure, LoginResponse> {
        val firebaseToken = deviceRepository.getMd5FirebaseToken().orEmpty()
        val cityState = locationRepository.getCityState(geocoderRepository)
        // The configuration is built before the login because both login calls take it; a missing
        // location gives an empty cityState rather than an error.
        val configuration = configurationRepository.getImConfiguration(firebaseToken, cityState)

        val loginResponse = when (dataType) {
            DataType.DATABASE -> loginEmailCredentials?.let { userRepository.doEmailLogin(it, configuration) }
                ?: IMFailure.UserNotMatch.left()
            // GOOGLE and FACEBOOK share the social path, and any other DataType becomes
            // UnidentifiedLoginMethod.
            DataType.GOOGLE, DataType.FACEBOOK -> loginSocialCredentials?.let { userRepository.doSocialLogin(it, configuration) }
                ?: IMFailure.UserNotMatch.left()
            else -> IMFailure.UnidentifiedLoginMethod.left()
        }

        // Each field is forwarded only when present, so a response without an email still sends
        // country, mcId and pushEnabled; country is paired with configuration.bu.
        if (loginResponse.isRight().orElse { false }) {
            loginResponse.getOrNull()?.country?.let { country ->
                salesforceRepository.changeBUMarketingCloud(country, configuration.bu)
            }
            loginResponse.getOrNull()?.mcId?.let { mcId ->
                salesforceRepository.addAttributeMarketingCloud("McID", mcId)
            }
            loginResponse.getOrNull()?.email?.let { email ->
                salesforceRepository.sendContactKey(email)
            }
            loginResponse.getOrNull()?.pushEnabled?.let { pushEnabled ->
                salesforceRepository.sendPushOptin(pushEnabled)
            }
        }

        return loginResponse
    }
}
