package com.ralnotra.com.response_catalog.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The HTTP client of the catalog e-commerce calls: the catalog header interceptor and
 * 60-second read and connect timeouts, shared by every catalog call.
 */
@Module
class CatalogEcommerceClientsModule {

    @CatalogEcommerceOkHttpClient
    @Singleton
    @Provides
    fun provideOkHttpClient(@CatalogHeaderEcommerce headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
}
