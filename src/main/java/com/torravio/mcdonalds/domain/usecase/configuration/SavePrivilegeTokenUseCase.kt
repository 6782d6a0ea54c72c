/*
 * Saves the privilege token through the configuration repository and returns that call's Either
 * unchanged.
 */
package com.torravio.mcdonalds.domain.usecase.configuration

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class SavePrivilegeTokenUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) : UseCase<Failure, Unit>() {

    /**
     * Set before call(); a null default is forwarded as is, and the value stays for later calls.
     */
    var token: String? = null

    override fun call(): Either<Failure, Unit> {
        return configRepository.savePrivilegeToken(token)
    }
}
