/*
 * Sends app rating feedback and then saves the user with this version's rating state. It reads the
 * identity base URL from configuration, loads the user, builds the feedback from the params plus
 * the user's email, sends it, and saves the user with the stored customer token. Any failing step
 * returns a Left and stops the rest.
 */
package com.torravio.usecases.survey

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.getOrHandle
import arrow.core.left

import com.torravio.data.survey.SurveyRepository
import com.torravio.domain.survey.SurveyFeedback
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class SendRateFeedbackUseCase(
    private val userRepository: UserRepository,
    private val databaseRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val surveyRepository: SurveyRepository
) : BaseUseCase() {

    suspend operator fun invoke(params: SendRateFeedbackParams): Either<Failure, Unit> {
        val configuration = configurationRepository.retrieveCountryConfiguration().orNull()
        // A missing configuration is not treated as an error here; the base URL simply falls back
        // to an empty string.
        val baseUrl = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()

        // Any failure loading the user is reported as no internet connection, whatever its cause.
        val user = userRepository.retrieveUser(baseUrl).getOrElse {
            return NetworkFailure.NoInternetConnection.left()
        }

        // The os field joins "Android " and sdkVersion, so sdkVersion "33" gives "Android 33".
        val feedback = SurveyFeedback(
            os = "Android " + params.sdkVersion,
            device = params.deviceModel,
            version = params.currentAppVersion,
            email = user.email,
            comment = params.message,
            category = params.category
        )

        surveyRepository.sendRateFeedback(feedback).getOrHandle {
            return it.left()
        }

        // update user
        user.rateAppOk = false
        user.rateAppVersion = params.currentAppVersion

        val customerToken = databaseRepository.retrieveTokensFromDb().orNull()?.customerToken.orEmpty()
        // A null result from saveUser also maps to no internet connection, while its own failures
        // become a generic failure that keeps only the message.
        return userRepository.saveUser(baseUrl, customerToken, user)?.mapLeft { Failure.GenericFailure(message = it.message) }
            ?: NetworkFailure.NoInternetConnection.left()
    }
}
