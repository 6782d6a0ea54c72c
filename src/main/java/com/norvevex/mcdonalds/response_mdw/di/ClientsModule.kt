/*
 * Dagger module building the single middleware OkHttpClient with the middleware header
 * interceptor.
 */
package com.norvevex.mcdonalds.response_mdw.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * One client, with the middleware headers, for every middleware API.
 */
@Module
class ClientsModule {

    @MiddlewareOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@MiddlewareHeader headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
}
