/*
 * Builds SendCrashlyticsTraceUseCase around the component's CrashlyticsRepository, the last link
 * in the chain from data source to repository to use case that CrashlyticsDataModule and
 * CrashlyticsModule supply.
 */
package com.norvevex.mcdonalds.analytics_ui.di.crashlytics

import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase
import com.norvevex.mcdonalds.crashlytics.repository.CrashlyticsRepository
import dagger.Module
import dagger.Provides

@Module
class CrashlyticsUseCaseModule {
    @Provides
    fun provideSendCrashlyticsTraceUseCase(crashlyticsRepository: CrashlyticsRepository): SendCrashlyticsTraceUseCase =
        SendCrashlyticsTraceUseCase(crashlyticsRepository)
}
