/*
 * Reports whether a user is logged in by delegating to AuthRepository.checkLoggedUserUseCase and
 * returning its Boolean unchanged.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

class CheckLoggedUserUseCase(
    private val authRepository: AuthRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Boolean {
        return authRepository.checkLoggedUserUseCase()
    }
}
