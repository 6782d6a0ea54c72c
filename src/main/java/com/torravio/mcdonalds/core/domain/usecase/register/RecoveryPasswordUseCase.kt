/*
 * Sends a password-recovery request for the address stored in userEmail, which must be set before
 * call() runs. The code reads the configuration and takes the identity manager module's host URL.
 * It then loads the tokens to get the client token, builds a request from the email and the
 * module's app name, and passes all three to the recovery repository. Each missing value ends the
 * chain with a Left ErrorMissingParameters that names it, and configuration, token or repository
 * failures are returned unchanged.
 */
package com.torravio.mcdonalds.core.domain.usecase.register

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.entities.user.request.HiddenRequestIm
import com.torravio.mcdonalds.core.domain.entities.user.request.RecoveryPasswordRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.RecoveryPasswordRepository
import javax.inject.Inject

class RecoveryPasswordUseCase @Inject constructor(
    private val repository: RecoveryPasswordRepository,
    private val configRepository: ConfigRepository)
    : UseCase<Failure, Unit>() {

    var userEmail : String? = null

    override fun call(): Either<Failure, Unit> {
        // With no email set, call() returns at once and neither repository is queried.
        val email = userEmail ?: return Left(Failure.ErrorMissingParameters("userEmail"))
        return configRepository.retrieveConfiguration(false).fold({ error ->
            onError(error)
        }) { config ->
            val hostUrl = config.identityManager?.identityManagerMcDonalds?.url
            if (hostUrl == null) {
                Left(Failure.ErrorMissingParameters("hostUrl"))
            } else {
                // Here a failed token lookup is passed on as its own Left, and a present but null
                // client token is reported as a missing parameter.
                configRepository.retrieveTokens().fold({ error ->
                    Left(error)
                }, {tokenConfiguration ->
                    val clientToken = tokenConfiguration.mcDonaldsClientToken
                    if (clientToken == null) {
                        Left(Failure.ErrorMissingParameters("clientToken"))
                    } else {
                        val module = config.identityManager?.identityManagerMcDonalds
                        val params = module?.let {
                            // A null appName is sent as an empty string, so a module without a
                            // name still produces a request rather than the appName failure.
                            RecoveryPasswordRequestIm(email, HiddenRequestIm(it.appName ?: ""))
                        }
                        if (params == null) {
                            Left(Failure.ErrorMissingParameters("appName"))
                        } else {
                            // The repository's Either is the final result: Right(Unit) on success
                            // or its own Failure.
                            repository.retrieveRecoveryPassword(hostUrl, clientToken, params)
                        }
                    }
                })

            }
        }
    }

    private fun onError(failure: Failure): Either<Failure, Unit> {
        return Left(failure)
    }
}
