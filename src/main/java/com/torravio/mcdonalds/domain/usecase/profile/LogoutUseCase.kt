/*
 * Logs the current user out against the identity-manager URL from the configuration, sending the
 * stored customer access token. Configuration failures pass back unchanged, and a missing URL
 * gives a missing-parameter failure named hostUrl.
 */
package com.torravio.mcdonalds.domain.usecase.profile

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.LogoutRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class LogoutUseCase @Inject constructor(private val repository: LogoutRepository,
                                        private val configRepository: ConfigRepository)
    : UseCase<Failure, Unit>() {

    override fun call(): Either<Failure, Unit> {
        return configRepository.retrieveConfiguration(false).fold({
            onError(it)
        }, { config: Configuration ->
            config.identityManager?.identityManagerMcDonalds?.url?.run {
                // If the tokens cannot be read or the token is null, an empty token is sent and
                // logout is still attempted.
                val customerAccessToken = configRepository.retrieveTokens().fold({
                    ""
                }, {
                    it.customerAccessTokenMcDonalds ?: ""
                })
                // This return leaves call directly, so the elvis below applies only to a null URL.
                return repository.logoutUser(this, customerAccessToken)
            } ?: Left(Failure.ErrorMissingParameters("hostUrl"))
        })
    }


    private fun onError(failure: Failure): Either<Failure, Unit> {
        return Left(failure)
    }
}
