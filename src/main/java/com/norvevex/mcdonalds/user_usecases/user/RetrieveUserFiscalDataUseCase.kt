/*
 * Fetches the user's fiscal data from imHost, using the customer token stored through
 * AuthRepository.
 */
package com.norvevex.mcdonalds.user_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class RetrieveUserFiscalDataUseCase(
    private val userRepository: UserRepository,
    private val databaseRepository: AuthRepository
) : BaseUseCase() {

    /**
     * Tokens are read before the request; if the read fails or customerToken is null, an empty
     * token is sent.
     */
    suspend operator fun invoke(imHost: String) =
        userRepository.retrieveUserFiscalData(
            hostUrl = imHost,
            customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken ?: ""
        )
}
