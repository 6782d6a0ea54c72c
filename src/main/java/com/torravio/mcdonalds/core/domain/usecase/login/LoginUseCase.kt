/*
 * Signs a user in and records whether the attempt succeeded. `call` loads the configuration from
 * `configRepository`, passing false. It then fills the caller-supplied `loginRequest` with the app
 * identity taken from that configuration and hands it, with the identity-manager URL, to
 * `loginRepository`. On success it sets `preferences.isIdentifiedUser` to true. On a failed login
 * it clears the cookie token and sets the flag to false. Every failure, including a missing
 * request, comes back as an Arrow `Either.Left` rather than an exception.
 */
package com.torravio.mcdonalds.core.domain.usecase.login

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.user.request.AppRequestIm
import com.torravio.mcdonalds.core.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.LoginRepository
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val configRepository: ConfigRepository,
    private val preferences: Preferences,
) : UseCase<Failure, LoginResponse>() {

    /**
     * Must be assigned before `call`, otherwise `call` returns `ErrorMissingParameters`; `call`
     * also changes this object by overwriting its `multi` field.
     */
    var loginRequest: LoginRequestIm? = null

    public override fun call(): Either<Failure, LoginResponse> {
        val configurationNT = configRepository.retrieveConfiguration(false)

        return if (configurationNT is Either.Right) {
            val configuration = configurationNT.value
            // A null identity manager, entry or URL does not produce a failure; the chain falls
            // back through `orEmpty` and the result is still passed to the repository.
            val identityManagerUrl = configuration.identityManager?.identityManagerMcDonalds?.url
                .orEmpty()

            // Copied into a local because a mutable property cannot be smart-cast to non-null.
            val loginRequest = this.loginRequest
            return if (loginRequest != null) {
                // Replaces any `multi` value the caller set, on every call.
                loginRequest.multi = setLoginIdentities(configuration)
                val loginInfoNT = loginRepository.retrieveInfoFromLogin(
                    identityManagerUrl,
                    loginRequest
                )

                if (loginInfoNT is Either.Right) {
                    val loginInfo = loginInfoNT.value
                    preferences.isIdentifiedUser = true
                    Either.Right(loginInfo)
                } else {
                    // Only a failed login clears the cookie token; a configuration failure or a
                    // missing request leaves the token and `isIdentifiedUser` unchanged.
                    configRepository.saveCookieToken(null)
                    preferences.isIdentifiedUser = false
                    // The cast holds because an `Either` that is not `Right` is `Left`.
                    onError((loginInfoNT as Either.Left).value)
                }
            } else {
                onError(Failure.ErrorMissingParameters("loginRequest"))
            }
        } else {
            onError((configurationNT as Either.Left).value)
        }
    }

    /**
     * Always returns a list with exactly one entry; when the identity manager is absent, its app,
     * clientId and clientSecret are all null.
     */
    private fun setLoginIdentities(configuration: Configuration): List<AppRequestIm> {
        val identityManagers = mutableListOf<AppRequestIm>()
        val mcDonalds = configuration.identityManager?.identityManagerMcDonalds
        identityManagers.add(
            AppRequestIm(
                app = mcDonalds?.appName,
                clientId = mcDonalds?.clientId,
                clientSecret = mcDonalds?.clientSecret
            )
        )
        return identityManagers
    }

    private fun onError(failure: Failure): Either<Failure, LoginResponse> {
        return Either.Left(failure)
    }
}
