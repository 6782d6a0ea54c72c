/*
 * Hilt module in the singleton component that provides a LocationRepository wrapping a
 * LocationDataSource, which is a LocationDataSourceImpl built from the application context.
 */
package com.torravio.mcdonaldsbr.di.location

import android.content.Context
import com.norvevex.mcdonalds.location_data.location.LocationDataSource
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_ui.location.LocationDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocationModule {
    /**
     * Singleton-scoped, so the data source it receives on first use is kept for the app's
     * lifetime.
     */
    @Provides
    @Singleton
    fun providesLocationRepository(
        locationDataSource: LocationDataSource
    ): LocationRepository {
        return LocationRepository(locationDataSource)
    }

    /**
     * Unscoped: each request builds a new LocationDataSourceImpl, though the singleton repository
     * keeps only the one it first received.
     */
    @Provides
     fun providesLocationDataSource(
        @ApplicationContext context: Context
    ): LocationDataSource = LocationDataSourceImpl(context)
}
