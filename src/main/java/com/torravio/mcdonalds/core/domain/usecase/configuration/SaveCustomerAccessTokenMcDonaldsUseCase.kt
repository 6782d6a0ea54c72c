/*
 * Stores the customer access token through the auth data repository. The token field must be set
 * before callSuspended runs, and a null token is saved as an empty string. The blocking call never
 * saves and always returns a database failure.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.identity_manager.repository.AuthDataRepository
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import javax.inject.Inject

class SaveCustomerAccessTokenMcDonaldsUseCase @Inject constructor(
    private var authDataRepository: AuthDataRepository
) : UseCase<Failure, Unit>() {

    var token: String? = null

    override fun call(): Either<Failure, Unit> = DatabaseFailure.ErrorDatabase().left()

    override suspend fun callSuspended(): Either<Failure, Unit> {
        try { authDataRepository.saveCustomerAccessTokenMcDonald(token ?: "") }
        catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes ErrorDatabase carrying its message, so nothing propagates to
            // the caller.
            return DatabaseFailure.ErrorDatabase(e.message).left()
        }
        return Unit.right()
    }
}
