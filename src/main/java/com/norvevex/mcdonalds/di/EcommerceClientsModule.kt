package com.norvevex.mcdonalds.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * One client, with the ecommerce headers and 60-second read and connect timeouts, for the
 * ecommerce APIs that have no client of their own.
 */
@Module
class EcommerceClientsModule {

    @EcommerceOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@HeaderEcommerce headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
}
