/*
 * Requests a new activation email by passing the user's email, the login type, and the URL and app
 * name from the config to UserRepository.requestActivationEmail.
 */
package com.norvevex.mcdonalds.user_usecases.auth

import arrow.core.Either

import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class RequestActivationEmailUseCase(
    private val userRepository: UserRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        userEmail: String,
        type: DataType,
        config: RequestActivationEmailUseCaseConfig
    ): Either<Failure, Unit> {
        // Named arguments keep the two config strings from being swapped.
        return userRepository.requestActivationEmail(
            imUrl = config.imUrl,
            appName = config.appName,
            userEmail = userEmail,
            type = type
        )
    }
}
