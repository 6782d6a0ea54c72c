/*
 * Asks UserRepository to reset the password for one email by building a RecoveryPassDataIm whose
 * hidden part carries the config's appName.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.signin_signup.HiddenRecoveryPassDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.RecoveryPassDataIm

class ResetPasswordUseCase(
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(email: String, config: ResetPasswordUseCaseConfig): Either<Failure, Unit> {
        // The repository's Either is returned as is: no failure is mapped or retried here, and the
        // email is passed on unchecked.
        return userRepository.resetPassword(
            config.imUrl,
            RecoveryPassDataIm(
                email = email,
                hidden = HiddenRecoveryPassDataIm(
                    app = config.appName
                )
            )
        )
    }

}
