/*
 * Dagger module that assembles the ecommerce HTTP stack. A header interceptor goes into a
 * singleton OkHttpClient, and a Retrofit instance pointed at the qualified base URL uses that
 * client to create EcommerceApiService. Responses are parsed with a lenient Gson whose ApiError
 * type is resolved by a nested deserializer, and an enum converter is registered after Gson. The
 * qualifiers keep these bindings apart from any other Interceptor, OkHttpClient or String bindings
 * in the same component.
 */
package com.torravio.mcdonaldsbr.di.delivery

import com.torravio.mcdonaldsbr.di.annotations.EcommerceEndpoint
import com.torravio.mcdonaldsbr.di.annotations.EcommerceHeader
import com.torravio.mcdonaldsbr.di.annotations.EcommerceOkHttpClient
import com.torravio.mcdonaldsbr.services.EcommerceHeaders
import com.torravio.mcdonaldsbr.services.ecommerce.EcommerceApiService
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.di.converters.EnumConverterFactory
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_im.models.IMError
import com.norvevex.mcdonalds.errors_commons.models.NetworkError as MiddlewareError
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule

import dagger.Module
import dagger.Provides

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Including AuthModule installs its bindings wherever this module is installed.
 */
@Module(
    includes = [AuthModule::class]
)
class EcommerceNetworkModule {

    /**
     * Unscoped, but its only consumer shown is the singleton client below, which requests it once
     * per component. The SDK header value comes from provideXAppSdk with a fixed version string
     * and platform prefix.
     */
    @EcommerceHeader
    @Provides
    fun provideEcommerceHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource,
        currentActivityProvider: CurrentActivityProvider
    ): Interceptor {
        return EcommerceHeaders(
            preferences,
            authDatabaseDataSource,
            currentActivityProvider,
            provideXAppSdk("3.30.1", "ANDROID_")
        )
    }

    @EcommerceOkHttpClient
    @Singleton
    @Provides
    fun provideOkHttpClient(@EcommerceHeader headers: Interceptor): OkHttpClient {
        // The logging interceptor is built but never attached to the client
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // The read and connect timeouts are 60 seconds each. The write timeout keeps OkHttp's
        // default.
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder().apply {
            addInterceptor(headers)
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
        }

        return httpClient.build()
    }

    /**
     * Unscoped, so each injection builds a new Retrofit and service proxy, while all of them share
     * the singleton client and its connection pool.
     */
    @Provides
    fun provideApiEcommerce(
        @EcommerceEndpoint endpoint: String,
        @EcommerceOkHttpClient okClient: OkHttpClient
    ): EcommerceApiService {
        // Retrofit tries converter factories in the order they were added. Gson's factory claims
        // every request and response body type, so EnumConverterFactory is reached only for
        // conversions Gson does not offer, such as turning parameters into strings. setLenient
        // lets Gson accept malformed JSON.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            ApiError::class.java,
                            ApiErrorJsonDeserializer()
                        )
                        .setLenient()
                        .create()
                )
            )
            .addConverterFactory(EnumConverterFactory())
            .build()

        return retrofit.create(EcommerceApiService::class.java)
    }

    /**
     * The base URL must end with "/" or Retrofit's baseUrl throws.
     */
    @EcommerceEndpoint
    @Provides
    @Singleton
    fun provideEcommerceEndpoint(): String {
        return "https://api.shop.example/"
    }

    /**
     * Resolves the abstract ApiError by reading the JSON as MiddlewareError first and falling back
     * to IMError only when that throws JsonParseException; any other exception propagates, and a
     * null context yields null. registerTypeAdapter matches ApiError exactly, so deserializing a
     * subtype through the context does not re-enter this deserializer.
     */
    class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ApiError? {
            return try {
                context?.deserialize<MiddlewareError>(json, MiddlewareError::class.java)
            } catch (e: JsonParseException) {
                context?.deserialize<IMError>(json, IMError::class.java)
            }
        }
    }

}
