/*
 * Logs a user in against the identity-manager URL from the configuration and records the outcome
 * in preferences. call loads the configuration first, then fills the caller-set loginRequest with
 * an app list from setLoginIdentities and passes it to the login repository. A failed login clears
 * the cookie token and marks the user as not identified. A successful login marks the user as
 * identified. If loginRequest is null, the result is a missing-parameter failure.
 */
package com.torravio.mcdonalds.domain.usecase.login

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.user.request.AppRequestIm
import com.torravio.mcdonalds.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.LoginRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val loginRepository: LoginRepository,
                                       private val configRepository: ConfigRepository,
                                       private val preferences: Preferences
) : UseCase<Failure, LoginResponse>() {

    /**
     * Must be assigned before call, which overwrites its multi field in place on the same object.
     */
    var loginRequest: LoginRequestIm? = null


    override fun call(): Either<Failure, LoginResponse> {
        return configRepository.retrieveConfiguration(false).fold(
                {
                    onError(it)
                },
                { config ->
                    val url = config.identityManager?.identityManagerMcDonalds?.url
                            ?: ""

                    loginRequest?.run {
                        this.multi = setLoginIdentities(config)
                        // The returns inside these fold lambdas leave call itself, so the elvis
                        // below is reached only when loginRequest is null.
                        return loginRepository.retrieveInfoFromLogin(url, this).fold({ failure ->
                            configRepository.saveCookieToken(null)
                            preferences.isIdentifiedUser = false
                            Left(failure)
                        },
                                {
                                    preferences.isIdentifiedUser = true
                                    Right(it)
                                })
                    }
                            ?: return Left(Failure.ErrorMissingParameters("loginRequest"))
                }
        )
    }

    private fun setLoginIdentities(configuration: Configuration): List<AppRequestIm> {
        val multi = ArrayList<AppRequestIm>()
        // run is used without ?., so each block runs even when the identity manager is absent; the
        // list always holds exactly two entries, McDonalds first, with null fields for a missing
        // one.
        configuration.identityManager?.identityManagerMcDonalds.run {
            multi.add(AppRequestIm(this?.appName, this?.clientId, this?.clientSecret))
        }
        configuration.identityManager?.identityManagerMcDelivery.run {
            multi.add(AppRequestIm(this?.appName, this?.clientId, this?.clientSecret))
        }

        return multi
    }

    private fun onError(failure: Failure): Either<Failure, LoginResponse> {
        return Left(failure)
    }
}
