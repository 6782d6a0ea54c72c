/*
 * Builds the survey use cases for Dagger from repositories supplied elsewhere in the graph. Every
 * provider needs SurveyRepository, and the feedback use case also needs UserRepository and
 * ConfigurationRepository, so all of these must be bound in the same component. No provider has a
 * scope annotation, so each injection point gets a newly built use case.
 */
package com.norvevex.mcdonalds.survey_ui.di

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.survey_usecases.ClearCsatSurveyUseCase
import com.norvevex.mcdonalds.survey_usecases.GetCategoriesRateUseCase
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase
import com.norvevex.mcdonalds.survey_usecases.SaveCsatSurveyUseCase
import com.norvevex.mcdonalds.survey_usecases.SendRateFeedbackUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

import dagger.Module
import dagger.Provides

@Module
class SurveyUseCasesModule {

    @Provides
    fun providesGetCategoriesUseCase(
        surveyRepository: SurveyRepository
    ) = GetCategoriesRateUseCase(
        surveyRepository = surveyRepository
    )

    /**
     * This is the only provider that takes more than the survey repository. The named arguments
     * must match the constructor's parameter names, so renaming a parameter in
     * SendRateFeedbackUseCase breaks this call.
     */
    @Provides
    fun providesSendRateFeedbackUseCase(
        userRepository: UserRepository,
        configurationRepository: ConfigurationRepository,
        surveyRepository: SurveyRepository
    ) = SendRateFeedbackUseCase(
        userRepository = userRepository,
        configurationRepository = configurationRepository,
        surveyRepository = surveyRepository
    )

    @Provides
    fun providesSaveCsatSurveyUseCase(
        surveyRepository: SurveyRepository
    ) = SaveCsatSurveyUseCase(
        repository = surveyRepository
    )

    @Provides
    fun providesGetCsatSurveyUseCase(
        surveyRepository: SurveyRepository
    ) = GetCsatSurveyUseCase(
        repository = surveyRepository
    )

    @Provides
    fun providesClearCsatSurveyUseCase(
        surveyRepository: SurveyRepository
    ) = ClearCsatSurveyUseCase(
        repository = surveyRepository
    )
}
