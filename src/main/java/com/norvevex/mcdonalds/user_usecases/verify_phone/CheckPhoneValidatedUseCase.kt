/*
 * Requests an SMS verification code for a phone number. The identity service URL is read from the
 * country configuration, and the prefix and suffix are passed to the user repository, whose result
 * is returned as is.
 */
package com.norvevex.mcdonalds.user_usecases.verify_phone

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.phone.PhoneValidationInfo
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneValidationInfo as SmsPhoneValidationInfo

class CheckPhoneValidatedUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository
) : BaseUseCase() {
    suspend operator fun invoke(phoneInfo: PhoneValidationInfo): Either<Failure, Unit> {
        val value = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val countryConfiguration = value?.countryConfiguration
        // A failed configuration lookup or a missing field is not returned as a Failure, so the
        // request still goes out, with an empty URL.
        val identityManagerUrl = countryConfiguration?.identity_manager_android_url.orEmpty()
        // Asks the identity service to send the SMS code to this number.
        return userRepository.requestSmsVerificationCode(
            identityManagerUrl,
            SmsPhoneValidationInfo(phoneInfo.preffix, phoneInfo.suffix)
        )
    }
}
