/*
 * Builds the restaurants networking stack: a header interceptor, a singleton OkHttp client that
 * runs it, the base URL, and two Retrofit services with their own Gson setups. The plain
 * restaurants service goes through the client and endpoint declared here, while the e-commerce
 * service uses the client and endpoint bound under the e-commerce qualifiers. Each service
 * registers its own ApiError deserializer, so error bodies from the two backends are parsed
 * independently.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.di.converters.EnumConverterFactory
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.deserializer.ApiEcommerceErrorJsonDeserializer
import com.norvevex.mcdonalds.di.EcommerceEndpoint
import com.norvevex.mcdonalds.di.EcommerceOkHttpClient
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceError
import com.norvevex.mcdonalds.restaurants_ui.api.di.annotations.ApiRestaurantEcommerce
import com.norvevex.mcdonalds.restaurants_ui.api.di.annotations.ApiRestaurants
import com.norvevex.mcdonalds.restaurants_ui.api.di.annotations.RestaurantsEndpoint
import com.norvevex.mcdonalds.restaurants_ui.api.di.annotations.RestaurantsHeader
import com.norvevex.mcdonalds.restaurants_ui.api.di.annotations.RestaurantsOkHttpClient
import com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService
import com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RestaurantsNetworkModule {

    /**
     * Fixes the API version header to "2" and takes the app version from provideXAppSdk; the
     * provider is unscoped, but the singleton client below takes one instance when it is first
     * built.
     */
    @Provides
    @RestaurantsHeader
    fun provideRestaurantsHeadersInterceptor(preferences: PreferencesHandler): Interceptor {
        return RestaurantsApiHeaders(provideXAppSdk("4.1.0", "ANDROID_"), "2", preferences)
    }

    /**
     * Singleton client whose only added interceptor is the restaurants header one, so every call
     * on the restaurants service carries those headers.
     */
    @Provides
    @Singleton
    @RestaurantsOkHttpClient
    fun provideOkHttpClient(@RestaurantsHeader headers: Interceptor): OkHttpClient {
        val httpInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

        val builder = OkHttpClient.Builder()
        builder.addInterceptor(headers)
        return builder.build()
    }

    @Provides
    @ApiRestaurants
    fun provideApiRestaurants(
        @RestaurantsEndpoint endpoint: String,
        @RestaurantsOkHttpClient okClient: OkHttpClient,
    ): ApiRestaurantsService {
        // Retrofit requires the base URL path to end with a slash and throws
        // IllegalArgumentException otherwise, so the endpoint binding must keep it; lenient Gson
        // accepts loosely formed JSON instead of failing the call.
        val retrofit = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            ApiError::class.java,
                            ApiErrorJsonDeserializer(),
                        )
                        .setLenient()
                        .create(),
                ),
            )
            .build()
        return retrofit.create(ApiRestaurantsService::class.java)
    }

    /**
     * Maps any ApiError body to EcommerceError; asking the context for EcommerceError rather than
     * ApiError keeps Gson from calling this adapter again in a loop. A missing context or
     * unparseable JSON yields null instead of an exception.
     */
    class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext?,
        ): ApiError? {
            return try {
                context?.deserialize<EcommerceError>(json, EcommerceError::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
    }

    @Provides
    @ApiRestaurantEcommerce
    fun provideRestaurantApiEcommerce(
        @EcommerceEndpoint endpoint: String,
        @EcommerceOkHttpClient okClient: OkHttpClient,
    ): ApiEcommerceRestaurantsService {
        // Retrofit consults converter factories in the order added, and the Gson factory claims
        // every request and response body type, so EnumConverterFactory is reached only for
        // conversions Gson's factory does not supply, such as string parameters.
        val retrofit = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            ApiError::class.java,
                            ApiEcommerceErrorJsonDeserializer(),
                        )
                        .setLenient()
                        .create(),
                ),
            )
            .addConverterFactory(EnumConverterFactory())
            .build()
        return retrofit.create(ApiEcommerceRestaurantsService::class.java)
    }

    /**
     * Singleton string, so the restaurants base URL is computed once through backendUrl and reused
     * wherever it is injected.
     */
    @Provides
    @RestaurantsEndpoint
    @Singleton
    fun provideRestaurantsEndpoint(): String {
        return backendUrl("https://cache-middleware.example/")
    }
}
