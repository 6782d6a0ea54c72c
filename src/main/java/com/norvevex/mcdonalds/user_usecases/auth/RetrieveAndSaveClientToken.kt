/*
 * Builds two AuthDataIM credential sets, one from imAuthDataConfig and one from
 * ecommerceAuthDataConfig. Both go to AuthRepository, together with imUrl, in a single call that
 * retrieves auth data and saves it in the database. The repository's Either is returned unchanged.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_domain.auth.AuthDataIM

class RetrieveAndSaveClientToken(
    private val authRepository: AuthRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        config: RetrieveAndSaveClientTokenConfig
    ): Either<Failure, Unit> {
        // Each config's appName becomes the app field, and the argument names fix each set's role;
        // swapping the two configs would send each set in the other's place.
        return authRepository.retrieveAuthDataAndSaveInDb(
            imUrl = config.imUrl,
            imAuthDataIM = AuthDataIM(
                clientId = config.imAuthDataConfig.clientId,
                clientSecret = config.imAuthDataConfig.clientSecret,
                app = config.imAuthDataConfig.appName
            ),
            ecommerceAuthData = AuthDataIM(
                clientId = config.ecommerceAuthDataConfig.clientId,
                clientSecret = config.ecommerceAuthDataConfig.clientSecret,
                app = config.ecommerceAuthDataConfig.appName
            )
        )
    }

}
