/*
 * Reads saved tokens from AuthRepository and never returns a failure.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_domain.auth.Tokens

class RetrieveTokensUseCase(
    private val authRepository: AuthRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Tokens {
        // Any Left, whatever its cause, yields a default Tokens(), so callers cannot tell a failed
        // read from the defaults.
        return when(val either =  authRepository.retrieveTokensFromDb()){
            is Either.Left -> Tokens()
            is Either.Right -> either.value
        }
    }

}
