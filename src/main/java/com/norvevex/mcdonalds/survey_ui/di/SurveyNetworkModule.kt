/*
 * Builds the HTTP stack for the two survey APIs. The cloud-front chain goes from header
 * interceptor to OkHttp client to Retrofit to ApiSurveyCloudFront. Each link is picked out by its
 * own qualifier, so it does not collide with other Interceptor, OkHttpClient, Retrofit or String
 * bindings. The middleware API instead reuses the endpoint and OkHttp client qualified in the
 * middleware module, and builds its Retrofit inline with a Gson that parses ApiError through the
 * middleware deserializer. The client, Retrofit, services and endpoint are singletons, while the
 * interceptor is rebuilt on each request for it.
 */
package com.norvevex.mcdonalds.survey_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareEndpoint
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareOkHttpClient
import com.norvevex.mcdonalds.survey_ui.di.annotations.SurveyEndpointCloudFront
import com.norvevex.mcdonalds.survey_ui.di.annotations.SurveyHeadersInterceptorCloudFront
import com.norvevex.mcdonalds.survey_ui.di.annotations.SurveyOkHttpClientCloudFront
import com.norvevex.mcdonalds.survey_ui.di.annotations.SurveyRetrofitCloudFront
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyCloudFront
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyMdw
import com.norvevex.mcdonalds.survey_ui.services.SurveyHeader
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Value in seconds, used for the connect, read and write timeouts of the cloud-front client.
 */
private const val OKHTTP_CONNECTION_TIME = 30L

@Module
class SurveyNetworkModule {

    /**
     * Unscoped, yet the singleton client below keeps the one instance it received for its whole
     * lifetime. The provideXAppSdk value is computed once here and handed to SurveyHeader along
     * with the preferences, the auth store and the activity provider.
     */
    @SurveyHeadersInterceptorCloudFront
    @Provides
    fun provideHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource,
        currentActivityProvider: CurrentActivityProvider
    ): Interceptor =
        SurveyHeader(preferences,authDatabaseDataSource,currentActivityProvider,
            provideXAppSdk(
                "4.1.0",
                "ANDROID_"
            )
        )

    @SurveyOkHttpClientCloudFront
    @Provides
    @Singleton
    fun provideOkClient(
        @SurveyHeadersInterceptorCloudFront headersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder().apply {
            // Added as an application interceptor, so it runs once per call, ahead of any
            // redirects or retries.
            addInterceptor(headersInterceptor)
            connectTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        }.build()
    @SurveyRetrofitCloudFront
    @Provides
    @Singleton
    fun provideCloudFrontRetrofitObject(
        @SurveyEndpointCloudFront endpoint: String,
        @SurveyOkHttpClientCloudFront okClient: OkHttpClient
    ): Retrofit {
        // Lenient Gson accepts slightly malformed JSON instead of failing the conversion.
        val gson = GsonBuilder().setLenient().create()
        return Retrofit.Builder().baseUrl(endpoint).client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    @Provides
    @Singleton
    fun provideApiCloudFront(@SurveyRetrofitCloudFront retrofit: Retrofit): ApiSurveyCloudFront =
        retrofit.create(ApiSurveyCloudFront::class.java)

    /**
     * No Retrofit binding is exposed for the middleware API, so changing the Gson setup here
     * affects only this service.
     */
    @Provides
    @Singleton
    fun provideApiSurveyMdw(
        @MiddlewareEndpoint endpoint: String,
        @MiddlewareOkHttpClient okClient: OkHttpClient,
    ): ApiSurveyMdw {
        // Any ApiError that Gson converts for this service goes through
        // ApiMiddlewareErrorJsonDeserializer. Lenient parsing is kept, as on the cloud-front side.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                ApiError::class.java,
                ApiMiddlewareErrorJsonDeserializer()
            )
            .setLenient()
            .create()

        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiSurveyMdw::class.java)
    }
    /**
     * Fixed base URL (the debug setting backend.url points it at another server); Retrofit requires it
     * to end with a slash.
     */
    @SurveyEndpointCloudFront
    @Provides
    @Singleton
    fun provideEndpointCloudFront(): String = backendUrl("https://cache-backend.example/")
}
