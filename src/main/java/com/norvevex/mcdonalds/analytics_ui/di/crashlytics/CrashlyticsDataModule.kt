/*
 * Supplies Dagger with the Crashlytics data source by wrapping the Firebase default instance in
 * CrashlyticsDataSourceImpl.
 */
package com.norvevex.mcdonalds.analytics_ui.di.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvevex.mcdonalds.analytics_ui.interfaces_imp.CrashlyticsDataSourceImpl
import com.norvevex.mcdonalds.crashlytics.datasource.CrashlyticsDataSource
import dagger.Module
import dagger.Provides

@Module
class CrashlyticsDataModule {
    /**
     * This method is unscoped, so it runs on every injection and gives a new wrapper around the
     * same Firebase instance.
     */
    @Provides
    fun provideCrashlyticsDataSource(): CrashlyticsDataSource = CrashlyticsDataSourceImpl(
        FirebaseCrashlytics.getInstance()
    )
}
