/*
 * Dagger module that wires the IM API client: a header interceptor feeds a singleton OkHttp
 * client, which together with the endpoint string builds a Retrofit instance that then generates
 * IMApiService. Qualifier annotations keep each Interceptor, OkHttpClient, Retrofit and String
 * binding apart from others of the same type in the graph. AuthModule's bindings are included so
 * the header interceptor's dependencies resolve.
 */
package com.norvevex.mcdonalds.user_ui.di.data.services

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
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

/**
 * Timeout in seconds, applied separately to the connect, read and write phases, so a slow call can
 * wait up to 30 s in each.
 */
private const val OKHTTP_CONNECTION_TIME: Long = 30

@Module(includes = [AuthModule::class])
class ImNetworkModule {

    @Provides
    @IMLoginInterceptor
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * This provider is unscoped, so each injection builds a new Headers. The singleton client
     * requests it only once.
     */
    @Provides
    @IMHeadersInterceptor
    fun provideHeadersInterceptor(
        preferences:PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor {
        // provideXAppSdk derives the app key from the version string and the build prefix. The
        // preferences and the auth data source are handed on to Headers.
        return Headers(
            apiKey =provideXAppSdk(versionCode = "3.28.0", buildType = "ANDROID_"),
            version = "2",
            prefs = preferences,
            authDatabaseDataSource = authDatabaseDataSource
        )
    }

    @Provides
    @Singleton
    @IMOkHttpClient
    fun provideOkClient(
        @IMHeadersInterceptor headersInterceptor: Interceptor,
        @IMLoginInterceptor loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Every request made through this client passes through the headers interceptor first.
        // Going past 30 s in any phase fails the call with an exception.
        return OkHttpClient.Builder()
            .addInterceptor(headersInterceptor)
            .connectTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            .readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            .writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @IMRetrofitObject
    fun provideIMRetrofitObject(
        @IMEndpoint endpoint: String,
        @IMOkHttpClient okClient: OkHttpClient
    ): Retrofit {
        // Lenient Gson accepts loosely formed JSON in responses. baseUrl throws if the endpoint is
        // not a valid HTTP URL.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setLenient().create()
                )
            ).build()
    }

    @Provides
    @Singleton
    fun provideIMApiService(@IMRetrofitObject retrofit: Retrofit): IMApiService {
        // Retrofit generates the implementation of the interface's annotated methods at runtime.
        return retrofit.create(IMApiService::class.java)
    }

    @Provides
    @IMEndpoint
    @Singleton
    fun provideEndpoint(): String {
        return "https://im-api.example"
    }
}
