/*
 * Authenticates clients against the identity manager URL taken from the stored configuration, then
 * saves the first two returned tokens as client tokens. The configuration fetch and
 * retrieveAuthData are chained with flatMap, so a Left from either is returned unchanged and stops
 * the chain. A missing identity manager or URL yields ErrorMissingParameters("hostUrl").
 */
package com.torravio.mcdonalds.domain.usecase.auth

import arrow.core.Either
import arrow.core.flatMap

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.auth.AuthData
import com.torravio.mcdonalds.domain.entities.auth.AuthDataIM
import com.torravio.mcdonalds.domain.repository.AuthDataRepository
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class ClientAuthenticationUseCase @Inject constructor(
    private val authRepository: AuthDataRepository,
    private val configRepository: ConfigRepository
): UseCase<Failure, List<AuthData>>() {

    /**
     * Must be set before call(); it is passed to retrieveAuthData as is, so if it is never set the
     * empty default is sent.
     */
    var authDataIMList: List<AuthDataIM> = emptyList()

    override fun call(): Either<Failure, List<AuthData>> {
        return configRepository.retrieveConfiguration(false).flatMap {
            it.identityManager?.identityManagerMcDonalds?.url?.let { hostUrl ->
                authRepository.retrieveAuthData(hostUrl, authDataIMList).flatMap { authDataList ->

                    authDataList.getOrNull(0)?.token.apply {
                        // Index 0 feeds the McDonalds client token and index 1 the McDelivery one;
                        // getOrNull and the null check skip a save, e.g. a one-element list saves
                        // only the first.
                        this?.let { configRepository.saveMcDonaldsClientToken(it) }
                    }

                    authDataList.getOrNull(1)?.token.apply {
                        this?.let { configRepository.saveMcDeliveryClientToken(it) }
                    }

                    // The save calls' results are not checked, so the full list is returned as
                    // Right either way.
                    Either.Right(authDataList)
                }
            } ?: Either.Left(Failure.ErrorMissingParameters("hostUrl"))
        }
    }
}
