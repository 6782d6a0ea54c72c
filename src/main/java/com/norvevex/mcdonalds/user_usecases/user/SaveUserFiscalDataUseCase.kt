/*
 * Sends the user's fiscal data to imHost with the stored customer token, creating the record when
 * it has no id and editing it otherwise.
 */
package com.norvevex.mcdonalds.user_usecases.user

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData

class SaveUserFiscalDataUseCase(
    private val userRepository: UserRepository,
    private val databaseRepository: AuthRepository
) : BaseUseCase() {

    /**
     * A null id goes to saveUserFiscalData and any non-null id goes to editUserFiscalData. Each
     * branch reads the tokens itself and sends an empty token when none is read.
     */
    suspend operator fun invoke(
        imHost: String,
        userFiscalData: UserFiscalData
    ) =
        if (userFiscalData.id == null) userRepository.saveUserFiscalData(
            hostUrl = imHost,
            customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken ?: "",
            fiscalFields = userFiscalData
        ) else userRepository.editUserFiscalData(
            hostUrl = imHost,
            customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken ?: "",
            fiscalFields = userFiscalData
        )
}
