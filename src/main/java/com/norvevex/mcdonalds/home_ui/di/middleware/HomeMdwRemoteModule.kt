/*
 * Creates the Retrofit implementation of HomeMdwApiService, exposed under the HomeMdwApi
 * qualifier, on the shared middleware endpoint and OkHttp client. It is unscoped, so a new Gson,
 * Retrofit and service object are built every time the provider runs.
 */
package com.norvevex.mcdonalds.home_ui.di.middleware

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.home_ui.di.annotations.HomeMdwApi
import com.norvevex.mcdonalds.home_ui.services.middleware.HomeMdwApiService
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareEndpoint
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareOkHttpClient

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class HomeMdwRemoteModule {

    @HomeMdwApi
    @Provides
    fun provideHomeMdwApiService(
        @MiddlewareEndpoint
        endpoint: String,
        @MiddlewareOkHttpClient
        okClient: OkHttpClient
    ): HomeMdwApiService {
        // ApiError values go through the middleware error deserializer, and setLenient lets Gson
        // accept loosely formed JSON, such as unquoted names, instead of throwing.
        val gson = GsonBuilder()
            .registerTypeAdapter(ApiError::class.java, ApiMiddlewareErrorJsonDeserializer())
            .setLenient()
            .create()
        // Because the service path starts with a slash, Retrofit resolves it against the host
        // root, so any path segment in the endpoint is dropped from the request URL.
        return Retrofit.Builder().baseUrl(endpoint).client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(HomeMdwApiService::class.java)
    }
}
