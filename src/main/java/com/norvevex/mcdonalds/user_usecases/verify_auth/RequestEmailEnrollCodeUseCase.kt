/*
 * Asks the user repository to send an email enrollment code for the given address and returns
 * either a failure or the next validation time. The identity manager URL and the enrollment
 * login-email URL come from the country configuration and are packed into an
 * EmailEnrollVerificationCode before the repository call.
 */
package com.norvevex.mcdonalds.user_usecases.verify_auth

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.verification.EmailEnrollVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.NextValidationTime

class RequestEmailEnrollCodeUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(email: String): Either<Failure, NextValidationTime> {
        // getOrNull turns a failed configuration lookup into null, so that failure is never
        // returned: the request still goes out with an empty URL and a null login-email URL.
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val url = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        val enrollment = configuration?.enrollment
        val info = EmailEnrollVerificationCode(email, enrollment?.appLoginEmailUrl)
        return userRepository.requestEmailEnrollVerification(url,info)
    }
}
