package com.norvevex.mcdonalds.location_ui.di.location

import android.content.Context

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.handlers.BACKEND_URL_SETTING
import com.norvevex.mcdonalds.location_data.location.PlacesDataSource
import com.norvevex.mcdonalds.location_data.location.PlacesRepository
import com.norvevex.mcdonalds.location_ui.location.PlacesDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton
import standin.places.PlacesStandIn

/**
 * Module responsible for injecting dependencies related to places.
 */
@Module
class PlacesModule {

    /**
     * Provides an instance of [PlacesRepository].
     *
     * @param placesDataSource The data source for obtaining places data.
     * @return An instance of [PlacesRepository].
     */
    @Provides
    fun providePlacesRepository(
        placesDataSource: PlacesDataSource,
    ): PlacesRepository {
        // Unscoped, so each injection gets a new repository, while all of them share the singleton
        // data source below.
        return PlacesRepository(placesDataSource)
    }

    /**
     * Provides an instance of [PlacesDataSource].
     *
     * @param context The application context.
     * @param preferencesHandler The handler for managing preferences.
     * @return An instance of [PlacesDataSource].
     */
    @Provides
    @Singleton
    fun providePlacesDataSource(
        @ApplicationContext context: Context,
        preferencesHandler: PreferencesHandler,
    ): PlacesDataSource {
        // Scoped as a singleton, so every PlacesRepository shares this one instance and any state
        // it holds with the preferences handler. With the debug setting backend.url (no Google service
        // here), the stand-in of stubs/java answers from the places that the back end keeps.
        if (!System.getProperty(BACKEND_URL_SETTING).isNullOrBlank()) return PlacesStandIn()
        return PlacesDataSourceImpl(context, preferencesHandler)
    }
}
