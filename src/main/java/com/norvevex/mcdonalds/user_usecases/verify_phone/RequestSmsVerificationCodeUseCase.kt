/*
 * Asks the user repository to send an SMS verification code for the given phone details and
 * returns its result unchanged. The identity manager URL is read from the country configuration
 * first.
 */
package com.norvevex.mcdonalds.user_usecases.verify_phone

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneValidationInfo

class RequestSmsVerificationCodeUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(phoneInfo: PhoneValidationInfo): Either<Failure, Unit> {
        // A failed configuration lookup is not reported to the caller; the request still proceeds
        // with an empty URL.
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val url = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        return userRepository.requestSmsVerificationCode(url, phoneInfo)
    }
}
