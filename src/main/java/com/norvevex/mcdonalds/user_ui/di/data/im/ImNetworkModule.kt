/*
 * Builds the HTTP stack for the identity-management API. A logging interceptor and a headers
 * interceptor feed one OkHttpClient, which also rewrites each request URL through backendUrl. A
 * Retrofit instance on a fixed endpoint with a lenient Gson converter uses that client, and
 * IMApiService is generated from it. Qualifier annotations keep these String, Interceptor and
 * client bindings apart from same-typed ones elsewhere, and every provider except the headers
 * interceptor is a singleton.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_ui.di.annotations.IMEndpoint
import com.norvevex.mcdonalds.user_ui.di.annotations.IMHeadersInterceptor
import com.norvevex.mcdonalds.user_ui.di.annotations.IMLoginInterceptor
import com.norvevex.mcdonalds.user_ui.di.annotations.IMOkHttpClient
import com.norvevex.mcdonalds.user_ui.di.annotations.IMRetrofitObject
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import com.norvevex.mcdonalds.user_ui.services.im.Headers
import com.norvevex.mcdonalds.user_ui.services.im.IMApiService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [AuthModule::class])
class ImNetworkModule {

    /**
     * Logging IM API Calls
     */
    @IMLoginInterceptor
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

    /**
     * Unscoped, but the singleton client captures a single instance when it is first built; the
     * version name, SDK prefix and second argument are fixed literals passed through unchanged.
     */
    @IMHeadersInterceptor
    @Provides
    fun provideHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor =
        Headers(
            provideXAppSdk(
                versionName = "4.1.0",
                appSdk = "ANDROID_"
            ),
            "2",
            preferences,
            authDatabaseDataSource
        )

    @IMOkHttpClient
    @Provides
    @Singleton
    fun provideOkClient(
        @IMHeadersInterceptor headersInterceptor: Interceptor,
        @IMLoginInterceptor loggingInterceptor: HttpLoggingInterceptor
    ) = OkHttpClient.Builder().apply {
        // Interceptors run in the order they are added, so the headers interceptor sees the
        // original URL and the backendUrl rewrite below runs after it.
        addInterceptor(headersInterceptor)
        // The identity service's host comes from the country configuration; the debug setting
        // backend.url points it at another server, as it does the middleware's.
        addInterceptor { chain ->
            chain.request().let { chain.proceed(it.newBuilder().url(backendUrl(it.url.toString())).build()) }
        }
        // All three timeouts share OKHTTP_CONNECTION_TIME read as seconds, so its value of 30
        // gives 30 seconds each for connect, read and write.
        connectTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
    }.build()

    @IMRetrofitObject
    @Provides
    @Singleton
    fun provideIMRetrofitObject(
        @IMEndpoint endpoint: String,
        @IMOkHttpClient okClient: OkHttpClient
    ): Retrofit {
        // setLenient lets Gson accept JSON that its strict reader would reject, and every
        // IMApiService call resolves its relative paths against this base URL.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    @Provides
    @Singleton
    fun provideIMApiService(@IMRetrofitObject retrofit: Retrofit): IMApiService {
        // Retrofit generates the IMApiService implementation from the annotated interface; because
        // it is a singleton, every injection point shares one instance.
        return retrofit.create(IMApiService::class.java)
    }

    @IMEndpoint
    @Provides
    @Singleton
    fun provideEndpoint(): String {
        // The base host for the identity API; the interceptor in provideOkClient can still replace
        // it on each request through backendUrl.
        return "https://back-im.example"
    }

}
