/*
 * Binds crash reporting in two layers: a CrashlyticsDataSource wrapping the Firebase Crashlytics
 * instance, and a CrashlyticsRepository built on whatever data source Dagger resolves.
 */
package com.torravio.mcdonaldsbr.di.crashlytics

import com.torravio.data.crashlytics.CrashlyticsDataSource
import com.torravio.data.crashlytics.CrashlyticsRepository
import com.torravio.mcdonaldsbr.services.crashlytics.CrashlyticsDataSourceImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

@Module
internal class CrashlyticsModule {
    @Provides
    fun provideCrashlyticsDataSource(): CrashlyticsDataSource {
        // Unscoped, so each injection gets a new wrapper, though getInstance() returns the same
        // shared Crashlytics object.
        return CrashlyticsDataSourceImpl(FirebaseCrashlytics.getInstance())
    }

    @Provides
    fun provideCrashlyticsRepository(crashlyticsDataSource: CrashlyticsDataSource): CrashlyticsRepository {
        return CrashlyticsRepository(crashlyticsDataSource)
    }
}
