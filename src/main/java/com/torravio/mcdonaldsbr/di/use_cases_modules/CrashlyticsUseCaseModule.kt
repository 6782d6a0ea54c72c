/*
 * Dagger module supplying the use case that sends trace records through the crashlytics
 * repository.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.crashlytics.CrashlyticsRepository
import com.torravio.usecases.crashlytics.SendCrashlyticsTraceUseCase
import dagger.Module
import dagger.Provides

@Module
class CrashlyticsUseCaseModule {

  /**
   * The repository is its only dependency.
   */
  @Provides
  fun provideSendCrashlyticsTraceUseCase(
    crashlyticsRepository: CrashlyticsRepository
  ) = SendCrashlyticsTraceUseCase(crashlyticsRepository)

}
