/*
 * Supplies the survey use cases to Dagger. Including AuthModule pulls its bindings into every
 * component that installs this module, so they need not be listed again there.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.survey.SurveyRepository
import com.torravio.usecases.survey.GetCategoriesRateUseCase
import com.torravio.usecases.survey.SendRateFeedbackUseCase
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import dagger.Module
import dagger.Provides

@Module(includes = [AuthModule::class])
class SurveyUseCasesModule {

    @Provides
    fun providesGetCategoriesUseCase(surveyRepository: SurveyRepository): GetCategoriesRateUseCase {
        return GetCategoriesRateUseCase(surveyRepository)
    }

    /**
     * The AuthRepository parameter is named databaseRepository. All four arguments pass through in
     * declaration order, and because their types differ, a misordering fails to compile.
     */
    @Provides
    fun providesSendRateFeedbackUseCase(userRepository: UserRepository,
                                        databaseRepository: AuthRepository,
                                        configurationRepository: ConfigurationRepository,
                                        surveyRepository: SurveyRepository): SendRateFeedbackUseCase {
        return SendRateFeedbackUseCase(userRepository, databaseRepository, configurationRepository, surveyRepository)
    }
}
