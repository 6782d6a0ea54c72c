/*
 * Hilt module for places lookups, scoped the other way round from the location and geocoder
 * modules: the PlacesDataSource is a singleton, while a PlacesRepository is built for each
 * request.
 */
package com.torravio.mcdonaldsbr.di.location

import android.content.Context
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.location_data.location.PlacesDataSource
import com.norvevex.mcdonalds.location_data.location.PlacesRepository
import com.norvevex.mcdonalds.location_ui.location.PlacesDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PlacesModule {
    /**
     * Unscoped: every injection gets a new PlacesRepository, and all of them wrap the same
     * singleton data source.
     */
    @Provides
    fun providePlacesRepository(
        placesDataSource: PlacesDataSource
    ): PlacesRepository {
        return PlacesRepository(placesDataSource)
    }

    /**
     * Singleton, so the PlacesDataSourceImpl with its application context and preferences handler
     * is built once and shared by every repository.
     */
    @Provides
    @Singleton
    fun providePlacesDataSource(
        @ApplicationContext context: Context,
        preferencesHandler: PreferencesHandler
    ): PlacesDataSource = PlacesDataSourceImpl(context, preferencesHandler)
}
