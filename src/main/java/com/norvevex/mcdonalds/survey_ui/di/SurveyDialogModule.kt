/*
 * Provides an unscoped SurveyDialogManager built on the CurrentActivityProvider, so each injection
 * site gets its own manager.
 */
package com.norvevex.mcdonalds.survey_ui.di

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager

import dagger.Module
import dagger.Provides

@Module
class SurveyDialogModule {

    @Provides
    fun provideAppDialogManager(currentActivityProvider: CurrentActivityProvider):SurveyDialogManager  = SurveyDialogManager(currentActivityProvider)
}
