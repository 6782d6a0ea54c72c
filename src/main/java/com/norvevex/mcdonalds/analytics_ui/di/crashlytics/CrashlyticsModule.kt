/*
 * Builds the CrashlyticsRepository from whichever CrashlyticsDataSource the component binds, such
 * as the one CrashlyticsDataModule provides; because it is unscoped, each injection gets a new
 * repository.
 */
package com.norvevex.mcdonalds.analytics_ui.di.crashlytics

import com.norvevex.mcdonalds.crashlytics.datasource.CrashlyticsDataSource
import com.norvevex.mcdonalds.crashlytics.repository.CrashlyticsRepository
import dagger.Module
import dagger.Provides

@Module
class CrashlyticsModule {
    @Provides
    fun provideCrashlyticsRepository(crashlyticsDataSource: CrashlyticsDataSource): CrashlyticsRepository =
        CrashlyticsRepository(crashlyticsDataSource)
}
