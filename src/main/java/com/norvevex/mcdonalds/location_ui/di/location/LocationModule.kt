package com.norvevex.mcdonalds.location_ui.di.location

import android.content.Context

import com.norvevex.mcdonalds.core_ui.dataStore.ForegroundGeolocationTimeDataStore
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeDataSource
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeRepository
import com.norvevex.mcdonalds.location_data.location.LocationDataSource
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_ui.foreground_location.ForegroundGeolocationTimeDataSourceImp
import com.norvevex.mcdonalds.location_ui.location.LocationDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Hilt module wiring the location and foreground-geolocation-time layers; the data sources are
 * unscoped, so each injection builds a new one unless a scope is added.
 */
@Module
class LocationModule {
    /**
     * Provides a singleton instance of [LocationRepository] for the entire application.
     *
     * @param locationDataSource The location data source used by the repository.
     * @return A singleton instance of [LocationRepository].
     */
    @Provides
    @Singleton
    fun providesLocationRepository(
        locationDataSource: LocationDataSource,
    ): LocationRepository {
        // The repository is created once, so it keeps the first data source instance it receives
        // for the whole app lifetime.
        return LocationRepository(locationDataSource)
    }

    /**
     * Provides a [LocationDataSource] instance, specifically [LocationDataSourceImpl], for the application context.
     *
     * @param context The application context used to create the [LocationDataSourceImpl] instance.
     * @return An instance of [LocationDataSource], implemented by [LocationDataSourceImpl].
     */
    @Provides
    fun providesLocationDataSource(
        @ApplicationContext context: Context,
    ): LocationDataSource {
        // Uses the application context rather than an activity, so the data source can outlive
        // screens without holding an activity.
        return LocationDataSourceImpl(context)
    }

    /**
     * Unscoped: every request wraps the same injected data store in a fresh
     * ForegroundGeolocationTimeDataSourceImp.
     */
    @Provides
    fun providesForegroundGeolocationTimeDataSource(dataStore: ForegroundGeolocationTimeDataStore):ForegroundGeolocationTimeDataSource {
        return ForegroundGeolocationTimeDataSourceImp(dataStore)
    }

    /**
     * Despite its name, this provides the ForegroundGeolocationTimeRepository, built over the data
     * source above.
     */
    @Provides
    fun providesSignUpdDynamicFormRepository(dataSource: ForegroundGeolocationTimeDataSource): ForegroundGeolocationTimeRepository {
        return ForegroundGeolocationTimeRepository(dataSource)
    }
}
