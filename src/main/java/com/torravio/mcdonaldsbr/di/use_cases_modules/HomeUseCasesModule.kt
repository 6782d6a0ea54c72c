/*
 * Supplies two use cases: menu retrieval over MenuRepository, and a dialog check that combines
 * user data, survey preferences and the running app version.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository
import com.norvevex.mcdonalds.survey_domain.SurveyPreferencesHandler
import com.norvevex.mcdonalds.system_usecases.dialog.CheckDialogUseCase
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

import dagger.Module
import dagger.Provides

@Module
class HomeUseCasesModule {

    @Provides
    fun providesRetrieveMenuUseCase(menuRepository: MenuRepository): RetrieveMenuUseCase {
        return RetrieveMenuUseCase(menuRepository)
    }

    @Provides
    fun providesCheckDialogUseCase(
        userRepository: UserRepository,
        surveyPreferencesHandler: SurveyPreferencesHandler,
        @CurrentVersionApp currentVersion: String
    ): CheckDialogUseCase {
        return CheckDialogUseCase(userRepository, surveyPreferencesHandler, currentVersion)
    }
}
