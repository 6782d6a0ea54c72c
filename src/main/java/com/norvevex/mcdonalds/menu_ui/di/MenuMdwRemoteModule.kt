/*
 * Builds the Retrofit client for the menu middleware and exposes it as HomeMdwApiService under the
 * HomeApiMdw qualifier. It takes the base endpoint and OkHttp client that other modules bind with
 * their own qualifiers.
 */
package com.norvevex.mcdonalds.menu_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.menu_ui.di.annotation.HomeApiMdw
import com.norvevex.mcdonalds.menu_ui.services.HomeMdwApiService
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareEndpoint
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareOkHttpClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Remote functionality dependency provider
 */
@InstallIn(SingletonComponent::class)
@Module
class MenuMdwRemoteModule {

    /**
     * Unscoped, so each injection builds a new Retrofit and Gson. Gson parses any ApiError through
     * ApiMiddlewareErrorJsonDeserializer and, being lenient, accepts loosely formed JSON; Retrofit
     * rejects an endpoint whose path does not end in a slash.
     */
    @HomeApiMdw
    @Provides
    fun provideMenuApiMiddleware(
        @MiddlewareEndpoint endpoint: String,
        @MiddlewareOkHttpClient okClient: OkHttpClient
    ): HomeMdwApiService = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(okClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(ApiError::class.java, ApiMiddlewareErrorJsonDeserializer())
                    .setLenient()
                    .create()
            )
        )
        .build()
        .create(HomeMdwApiService::class.java)
}
