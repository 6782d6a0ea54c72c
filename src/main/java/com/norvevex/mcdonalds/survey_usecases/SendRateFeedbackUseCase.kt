/*
 * Sends rating or NPS feedback for the current user. It reads the country configuration to get an
 * identity-manager URL, loads the user with that URL, builds the feedback model that matches the
 * params subtype and passes it to the survey repository.
 */
package com.norvevex.mcdonalds.survey_usecases

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

class SendRateFeedbackUseCase(
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val surveyRepository: SurveyRepository
): BaseUseCase() {
    suspend operator fun invoke(params: SendRateFeedbackParams): Either<Failure, List<Unit>?> {
        // If the configuration cannot be read or has no URL, an empty string is passed on instead
        // of stopping here.
        val identityManagerAndroidUrl = configurationRepository.retrieveCountryConfiguration()
            .getOrNull()?.countryConfiguration?.identity_manager_android_url ?: ""

        // A missing user is reported as NoInternetConnection, whatever the real cause was.
        val user = userRepository.retrieveUser(identityManagerAndroidUrl).getOrNull() ?:
            return NetworkFailure.NoInternetConnection.left()

        // Any other params subtype throws instead of returning a Left.
        val surveyFeedback = when (params) {
            is SurveyParams -> params.toSurveyFeedback(user.email)
            is NpsParams -> params.toNpsSurveyFeedback(user.email)
            else -> throw IllegalArgumentException("Unknown argument")
        }

        // A null result from the repository also becomes NoInternetConnection.
        return surveyRepository.sendRateFeedback(surveyFeedback) ?: NetworkFailure.NoInternetConnection.left()
    }
}
