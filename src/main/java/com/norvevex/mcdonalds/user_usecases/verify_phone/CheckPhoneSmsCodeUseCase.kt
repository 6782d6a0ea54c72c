/*
 * Checks an SMS code for a phone number against the identity manager URL from the country
 * configuration. On a successful check it reloads the user before returning, so later reads of the
 * user see the change.
 */
package com.norvevex.mcdonalds.user_usecases.verify_phone

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneSmsCodeInfo

class CheckPhoneSmsCodeUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(phoneInfo: PhoneSmsCodeInfo): Either<Failure, Unit> {
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val url = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        val result = userRepository.checkPhoneSmsCode(url, phoneInfo)
        // Only a successful check triggers the reload. The reload's own result is discarded, so a
        // failed reload still reports success to the caller.
        if (result.isRight()) {
            // Reload the user so the verified phone is reflected
            userRepository.retrieveUser(url, true)
        }
        return result
    }
}
