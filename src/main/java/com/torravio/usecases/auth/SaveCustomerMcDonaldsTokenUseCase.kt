/*
 * Saves the customer access token through the auth repository, turning a null token into an empty
 * string first.
 */
package com.torravio.usecases.auth

import com.torravio.data.identity_manager.repository.AuthDataRepository
import com.torravio.usecases.BaseUseCase

class SaveCustomerMcDonaldsTokenUseCase(
    private val authDataRepository: AuthDataRepository
) : BaseUseCase() {
    suspend operator fun invoke(token: String?) {
        authDataRepository.saveCustomerAccessTokenMcDonald(token = token.orEmpty())
    }
}
