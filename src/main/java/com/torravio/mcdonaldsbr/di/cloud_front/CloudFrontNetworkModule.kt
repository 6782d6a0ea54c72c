/*
 * Builds the HTTP stack for the cache backend. A headers interceptor goes into an OkHttpClient,
 * and that client plus a fixed base URL go into a Retrofit instance with a lenient Gson converter.
 * The qualifier annotations keep these bindings apart from any other Interceptor, OkHttpClient,
 * String or Retrofit in the graph. Every provider except the headers interceptor is a singleton.
 */
package com.torravio.mcdonaldsbr.di.cloud_front

import com.torravio.mcdonaldsbr.di.annotations.EndpointCloudFront
import com.torravio.mcdonaldsbr.di.annotations.HeadersInterceptorCloudFront
import com.torravio.mcdonaldsbr.di.annotations.OkHttpClientCloudFront
import com.torravio.mcdonaldsbr.di.annotations.RetrofitCloudFront
import com.torravio.mcdonaldsbr.services.HeadersCloudFront
import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class CloudFrontNetworkModule {
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val mHttpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and full bodies.
        mHttpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return mHttpLoggingInterceptor
    }

    /**
     * Unscoped, but the singleton client keeps the one instance it was built with.
     */
    @Provides
    @HeadersInterceptorCloudFront
    fun provideHeadersInterceptor(preferences: PreferencesHandler): Interceptor = HeadersCloudFront(
        xAppSdk = provideXAppSdk(),
        xAppVer = "2",
        preferences = preferences
    )

    @Provides
    @Singleton
    @OkHttpClientCloudFront
    fun provideOkClient(
        @HeadersInterceptorCloudFront headersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder().apply {
        addInterceptor(headersInterceptor)
        // All three timeouts are 30 seconds, three times OkHttp's 10-second default.
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
    }.build()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so the trailing one is
     * required.
     */
    @Provides
    @EndpointCloudFront
    @Singleton
    fun provideEndpointCloudFront(): String = "https://cache-backend.example/"

    @Provides
    @Singleton
    @RetrofitCloudFront
    fun provideCloudFrontRetrofitObject(
        @EndpointCloudFront endpoint: String,
        @OkHttpClientCloudFront okClient: OkHttpClient
    ): Retrofit {
        // Lenient parsing lets Gson accept malformed JSON such as unquoted names or single-quoted
        // strings.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .build()
    }
}
