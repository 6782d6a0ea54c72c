/*
 * Asks the identity manager service to send a verification code to an email and returns the
 * repository's result, which on success is a NextValidationTime. The host is read from the country
 * configuration, and the origin marker tells a new email apart from the current one.
 */
package com.norvevex.mcdonalds.user_usecases.change_email

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.verification.EmailRequestVerificationCode
import com.norvevex.mcdonalds.user_domain.user.verification.NextValidationTime

/**
 * Shared with the code check, so the request and the check carry the same origin for a new email.
 */
const val OriginCustomerChangeEmail = "customerChangeEmail"

class RequestCodeOnChangeCurrentEmailUseCase(
    private val configurationRepository : ConfigurationRepository,
    private val userRepository : UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        email : String,
        isNewEmail: Boolean
    ) : Either<Failure, NextValidationTime> {
        val identityManagerUrl =
            configurationRepository.retrieveCountryConfiguration().getOrNull()?.countryConfiguration?.identity_manager_android_url ?: ""
        val emailRequestVerificationCode = EmailRequestVerificationCode(
            email = email,
            origin = if (isNewEmail) OriginCustomerChangeEmail else null,
        )
        return userRepository.requestEmailVerificationCode(
            imHost = identityManagerUrl,
            data = emailRequestVerificationCode
        )
    }

}
