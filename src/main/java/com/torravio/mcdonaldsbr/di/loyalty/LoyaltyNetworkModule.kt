/*
 * Builds the network stack for the loyalty API. Dagger resolves it as a chain: the header
 * interceptor feeds a singleton OkHttpClient, which, together with the qualified endpoint string,
 * feeds a Retrofit instance that creates the ApiLoyalty service. The Gson converter is lenient and
 * has a custom deserializer that reads any ApiError value as a LoyaltyBaseError, or as an IMError
 * if that parse fails.
 */
package com.torravio.mcdonaldsbr.di.loyalty

import com.torravio.mcdonaldsbr.di.annotations.ApiLoyalty
import com.torravio.mcdonaldsbr.di.annotations.LoyaltyEndpoint
import com.torravio.mcdonaldsbr.di.annotations.LoyaltyHeader
import com.torravio.mcdonaldsbr.di.annotations.LoyaltyOkHttpClient
import com.torravio.mcdonaldsbr.model.api.LoyaltyBaseError
import com.torravio.mcdonaldsbr.services.LoyaltyHeaders
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_ui.api_model.errors.IMError
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * AuthModule is included so its bindings join the graph wherever this module is installed.
 */
@Module(
    includes = [AuthModule::class]
)
class LoyaltyNetworkModule {

    @LoyaltyHeader
    @Provides
    fun provideLoyaltyHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource,
        currentActivityProvider: CurrentActivityProvider
    ): Interceptor {
        // The version and prefix are passed to provideXAppSdk as they stand, and its result
        // becomes one of the LoyaltyHeaders inputs. This provider is unscoped, but the singleton
        // client captures one instance.
        return LoyaltyHeaders(
            preferences,
            authDatabaseDataSource,
            currentActivityProvider,
            provideXAppSdk(
                "3.19.1",
                "ANDROID_"
            )
        )
    }

    @Provides
    @Singleton
    @LoyaltyOkHttpClient
    fun provideOkHttpClient(@LoyaltyHeader headers: Interceptor): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
        // Only the header interceptor is added, so every request sent through this client passes
        // through LoyaltyHeaders.
        builder.addInterceptor(headers)

        return builder.build()
    }

    /**
     * This provider is unscoped, so each injection builds a new Retrofit instance and service, all
     * sharing the singleton client.
     */
    @ApiLoyalty
    @Provides
    fun provideApiLoyalty(
        @LoyaltyEndpoint endpoint: String,
        @LoyaltyOkHttpClient okClient: OkHttpClient
    ): com.torravio.mcdonaldsbr.services.loyalty.ApiLoyalty {

        val newClient = okClient
        // Retrofit's baseUrl throws IllegalArgumentException if the endpoint does not parse as an
        // HTTP URL, or if it has a path that does not end in "/".
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(newClient)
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
            .build()
            .create(com.torravio.mcdonaldsbr.services.loyalty.ApiLoyalty::class.java)
    }

    /**
     * Registered for ApiError exactly, so the nested calls for LoyaltyBaseError and IMError use
     * Gson's normal handling and do not recurse into this deserializer.
     */
    class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
        /**
         * Tries to deserialize the Json to a [LoyaltyBaseError]; if that fails to parse, tries
         * [IMError] instead. Returns null when there is no context.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ApiError? {
            // JsonSyntaxException is a JsonParseException, so a type mismatch while reading
            // LoyaltyBaseError triggers the IMError attempt.
            return try {
                context?.deserialize<LoyaltyBaseError>(json, LoyaltyBaseError::class.java)
            } catch (e: JsonParseException) {
                // If this second parse also throws, the exception propagates to Gson and fails the
                // whole response conversion.
                context?.deserialize<IMError>(json, IMError::class.java)
            }
        }
    }

    /**
     * This String is the base URL that provideApiLoyalty gives Retrofit, and the qualifier keeps
     * it apart from other String bindings.
     */
    @Provides
    @Singleton
    @LoyaltyEndpoint
    fun provideMiddlewareEndpoint(): String {
        return "https://api.example"
    }
}
