/*
 * Submits an email verification code to the identity service. Depending on the verification type,
 * the code is paired with either the current user's email or the device's MD5 Firebase token. The
 * identity URL comes from the country configuration and is empty when that is unavailable. After a
 * successful check the user is re-fetched with forceUpdate, and the check's own Either is what the
 * caller receives.
 */
package com.norvevex.mcdonalds.user_usecases.verify_auth

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.verification.EmailCheckVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.RequestEmailVerificationType

import kotlinx.coroutines.flow.firstOrNull

class CheckEmailCodeUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository
) : BaseUseCase() {
    suspend operator fun invoke(type: RequestEmailVerificationType, verificationCode: String): Either<Failure, Unit> {
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val identityUrl = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()

        // Inside this initializer, verificationCode still names the String parameter; the new val
        // shadows it only after this statement.
        val verificationCode = when (type) {
            RequestEmailVerificationType.EMAIL -> {
                // Only the first value of userFlow is read; with no user or no email, an empty
                // email is sent.
                val userEmail = userRepository.userFlow.firstOrNull()?.email.orEmpty()
                EmailCheckVerificationCode(email = userEmail, code = verificationCode)
            }

            RequestEmailVerificationType.DEVICE -> {
                // A missing device token is sent as an empty device identifier.
                val md5Token = deviceRepository.getMd5FirebaseToken().orEmpty()
                EmailCheckVerificationCode(deviceIdentifier = md5Token, code = verificationCode)
            }
        }

        // Refresh the stored user once the code has been accepted
        val resultTask = userRepository.checkEmailCode(identityUrl, verificationCode)
            .onRight {
                // The retrieveUser result is discarded, so a failed refresh leaves the returned
                // Right unchanged.
                userRepository.retrieveUser(identityUrl, forceUpdate = true)
            }

        return resultTask
    }
}
