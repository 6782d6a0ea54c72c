/*
 * Deletes the current user's account and then logs them out, both against the identity-manager URL
 * from the configuration and with the stored customer access token. A configuration or deletion
 * failure is returned unchanged. Logout runs only after deletion succeeds, and its result becomes
 * the result of call.
 */
package com.torravio.mcdonalds.domain.usecase.profile

import arrow.core.Either
import arrow.core.Either.Left
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.DeleteUserRepository
import com.torravio.mcdonalds.domain.repository.LogoutRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import javax.inject.Inject

class DeleteUserUseCase @Inject constructor(private val deleteUserRepository: DeleteUserRepository,
                                            private val configRepository: ConfigRepository,
                                            private val logoutRepository: LogoutRepository)
    : UseCase<Failure, Unit>() {

    override fun call(): Either<Failure, Unit> {
        return configRepository.retrieveConfiguration(false).fold({
            Left(it)
        }, { config: Configuration ->
            config.identityManager?.identityManagerMcDonalds?.url?.run {

                // A failed token lookup and a null token both become an empty token, so deletion
                // is still attempted.
                val customerAccessToken = configRepository.retrieveTokens().fold({
                    ""
                }, {
                    it.customerAccessTokenMcDonalds ?: ""
                })

                // These returns leave call directly, so the hostUrl failure below applies only
                // when the URL is null.
                deleteUserRepository.deleteUser(this, customerAccessToken).fold({
                    return Left(it)
                }, {
                    return logoutRepository.logoutUser(this, customerAccessToken)
                })

            } ?: Left(Failure.ErrorMissingParameters("hostUrl"))
        })
    }
}
