package com.ralnotra.com.response_catalog.di

import com.norvevex.mcdonalds.catalog_ui.api.services.header.CatalogApiHeaders
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

/**
 * App version, API version, country and language headers of the catalog e-commerce calls.
 */
@Module
class CatalogResponseModule {

    @CatalogHeaderEcommerce
    @Provides
    fun provideCatalogHeadersInterceptor(preferences: PreferencesHandler): Interceptor =
        CatalogApiHeaders(provideXAppSdk(), "2", preferences)
}
