/*
 * Requests an email verification code addressed either to the signed-in user's email or to a
 * device identifier, chosen by the requested type. It takes the identity manager URL from the
 * country configuration, builds the matching EmailRequestVerificationCode and hands both to the
 * user repository, whose next-validation-time result is returned as is.
 */
package com.norvevex.mcdonalds.user_usecases.verify_auth

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.verification.EmailRequestVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.NextValidationTime
import com.norvevex.mcdonalds.user_domain.user.verification.RequestEmailVerificationType

import kotlinx.coroutines.flow.firstOrNull

class RequestEmailVerificationCodeUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository
) : BaseUseCase() {

    suspend operator fun invoke(type: RequestEmailVerificationType): Either<Failure, NextValidationTime> {
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val url = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        // Each branch names only one constructor argument, email or deviceIdentifier; this when
        // has no else, so a new type value needs its own branch.
        val info = when (type) {
            RequestEmailVerificationType.EMAIL -> {
                // Only the first value the user flow emits is read; with no emission or no user,
                // an empty email is sent.
                val user = userRepository.userFlow.firstOrNull()
                EmailRequestVerificationCode(email = user?.email.orEmpty())
            }
            RequestEmailVerificationType.DEVICE -> {
                // A missing token is sent as an empty identifier rather than returned as a
                // failure.
                val token = deviceRepository.getMd5FirebaseToken()
                EmailRequestVerificationCode(deviceIdentifier = token.orEmpty())
            }
        }
        return userRepository.requestEmailVerificationCode(url, info)
    }
}
