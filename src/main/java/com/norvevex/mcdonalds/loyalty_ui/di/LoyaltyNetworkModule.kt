/*
 * Builds the HTTP stack for loyalty calls. A header interceptor is made from preferences, the auth
 * data source and the result of provideXAppSdk, then attached to a singleton OkHttpClient.
 * Retrofit uses that client with a customised Gson to produce the ApiLoyalty service against the
 * qualified endpoint. Qualifier annotations tie each step to the next, so the interceptor, client
 * and endpoint string are picked up only where the matching qualifier is requested. A nested
 * deserializer makes any ApiError in a response decode as LoyaltyBaseError.
 */
package com.norvevex.mcdonalds.loyalty_ui.di

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.loyalty_ui.di.annotations.ApiLoyalty
import com.norvevex.mcdonalds.loyalty_ui.di.annotations.LoyaltyEndpoint
import com.norvevex.mcdonalds.loyalty_ui.di.annotations.LoyaltyHeader
import com.norvevex.mcdonalds.loyalty_ui.di.annotations.LoyaltyOkHttpClient
import com.norvevex.mcdonalds.loyalty_ui.services.LoyaltyHeaders
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource

import dagger.Module
import dagger.Provides

import java.lang.reflect.Type

import javax.inject.Singleton

import loyalty.com.mcdo.mcdonalds.errors_loyalty.models.LoyaltyBaseError

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class LoyaltyNetworkModule {

    /**
     * This binding is unscoped; the singleton client below takes the interceptor once, when it is
     * first built, and keeps it from then on.
     */
    @LoyaltyHeader
    @Provides
    fun provideLoyaltyHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor {
        return LoyaltyHeaders(
            preferences,
            authDatabaseDataSource,
            provideXAppSdk(
                "4.1.0",
                "ANDROID_"
            )
        )
    }

    /**
     * There is one client per component, so every ApiLoyalty instance built from it shares its
     * connection pool and header interceptor.
     */
    @LoyaltyOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@LoyaltyHeader headers: Interceptor): OkHttpClient {

        // The logging interceptor is built but never attached to the client
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        val httpBuilder = OkHttpClient.Builder()
        httpBuilder.addInterceptor(headers)

        return httpBuilder.build()
    }

    /**
     * This binding is unscoped, so each injection creates a new Gson and Retrofit instance, all
     * over the same singleton client. Lenient Gson accepts JSON that strict parsing would reject.
     */
    @Provides
    @ApiLoyalty
    fun provideApiLoyalty(
        @LoyaltyEndpoint endpoint: String,
        @LoyaltyOkHttpClient okClient: OkHttpClient
    ): com.norvevex.mcdonalds.loyalty_ui.services.ApiLoyalty {
        val gson = GsonBuilder()
            .registerTypeAdapter(ApiError::class.java, ApiErrorJsonDeserializer())
            .setLenient()
            .create()

        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(com.norvevex.mcdonalds.loyalty_ui.services.ApiLoyalty::class.java)
    }

    @Provides
    @Singleton
    @LoyaltyEndpoint
    fun provideLoyaltyEndpoint(): String {
        return "https://api.example"
    }


    /**
     * Returns null instead of throwing when the context is null or the JSON cannot be read as
     * LoyaltyBaseError; parse errors are only printed.
     */
    class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ApiError? {
            var apiError: ApiError? = null

            var error: LoyaltyBaseError? = null
            try {

                // The adapter is registered for the exact ApiError type, so asking for
                // LoyaltyBaseError uses Gson's normal handling and does not loop back into this
                // deserializer.
                error = context?.deserialize<LoyaltyBaseError>(
                    json,
                    LoyaltyBaseError::class.java
                )

                apiError = error

            } catch (e: JsonParseException) {
                e.printStackTrace()
            }


            return apiError
        }
    }
}
