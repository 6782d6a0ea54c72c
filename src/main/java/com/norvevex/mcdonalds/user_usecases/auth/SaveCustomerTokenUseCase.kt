/*
 * Passes one token string to AuthRepository to be saved as the customer access token.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

class SaveCustomerTokenUseCase(
    private val authRepository: AuthRepository
) : BaseUseCase() {

    suspend operator fun invoke(token: String) {
        // Any value this call returns is discarded, since invoke returns Unit.
        authRepository.saveCustomerAccessTokenMcDonald(token)
    }

}
