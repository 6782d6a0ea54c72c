/*
 * Asks the auth repository to send an activation email to the address stored in email, which must
 * be set before call() runs. The code reads the configuration and requires both the identity
 * manager's host URL and its app name. If either one is missing, it returns a Left
 * ErrorMissingParameters naming it. It then passes these, the client token and the email to
 * requestActivationEmail and returns that result.
 */
package com.torravio.mcdonalds.core.domain.usecase.register

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.AuthDataRepository
import com.torravio.mcdonalds.core.repository.ConfigRepository
import javax.inject.Inject

class RequestActivationEmailUseCase @Inject constructor(
        private val repository: AuthDataRepository,
        private val configRepository: ConfigRepository) : UseCase<Failure, Unit>() {

    var email: String? = null

    override fun call(): Either<Failure, Unit> {
        // With no email set, nothing is fetched and the missing-parameter failure is returned.
        val email = email ?: return Left(Failure.ErrorMissingParameters("email"))
        return configRepository.retrieveConfiguration(false)
                .fold({ error ->
                    Left(error)
                }, { configuration ->
                    val hostUrl = configuration.identityManager?.identityManagerMcDonalds?.url
                    if (hostUrl == null) {
                        Left(Failure.ErrorMissingParameters("hostUrl"))
                    } else {
                        val appName = configuration.identityManager?.identityManagerMcDonalds?.appName
                        if (appName == null) {
                            Left(Failure.ErrorMissingParameters("appName"))
                        } else {
                            // A failed token lookup or a missing token is sent as an empty string
                            // rather than ending the call with a Left.
                            val clientToken = configRepository.retrieveTokens().fold({
                                ""
                            }, {tokenConfiguration ->
                                tokenConfiguration.mcDonaldsClientToken ?: ""
                            })
                            repository.requestActivationEmail(hostUrl, clientToken, email, appName)
                        }
                    }
                })



    }
}
