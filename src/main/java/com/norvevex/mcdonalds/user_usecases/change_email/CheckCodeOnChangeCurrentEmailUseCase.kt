/*
 * Verifies an email verification code with the identity manager service and returns the result of
 * that check to the caller. The service host comes from the country configuration, and the same
 * host is used for the check and for any reload. A forced reload of the user happens only when the
 * check succeeds and the code is for a new email.
 */
package com.norvevex.mcdonalds.user_usecases.change_email

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.verification.EmailCheckVerificationCode

class CheckCodeOnChangeCurrentEmailUseCase (
    private val configurationRepository : ConfigurationRepository,
    private val userRepository : UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        email: String,
        verificationCode : String,
        isNewEmail: Boolean
    ) : Either<Failure, Unit> {
        // If the configuration lookup fails or has no URL, an empty host is passed on rather than
        // failing here.
        val identityManagerUrl =
            configurationRepository.retrieveCountryConfiguration().getOrNull()?.countryConfiguration?.identity_manager_android_url ?: ""
        val emailCheckVerificationCode = EmailCheckVerificationCode(
            email = email,
            code = verificationCode,
            origin = if (isNewEmail) OriginCustomerChangeEmail else null
        )

        val response = userRepository.checkEmailCode(
            imHost = identityManagerUrl,
            data = emailCheckVerificationCode
        )

        // Once the new email is verified, reload the user from the service
        if(response.isRight() && isNewEmail){
            userRepository.retrieveUser(
                imHost = identityManagerUrl,
                forceUpdate = true
            )
        }

        return response
    }
}
