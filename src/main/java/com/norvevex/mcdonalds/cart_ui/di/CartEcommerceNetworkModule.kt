/*
 * Builds the Retrofit client behind CartEcommerceApiService. It points the client at the ecommerce
 * endpoint, uses the cart's own qualified OkHttp client, and parses ApiError through a dedicated
 * Gson deserializer. The provider is unscoped, so each injection builds a new Retrofit instance
 * and service proxy.
 */
package com.norvevex.mcdonalds.cart_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.cart_ui.di.annotations.CartEcommerceApiAnnotation
import com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService
import com.norvevex.mcdonalds.core_ui.di.converters.EnumConverterFactory
import com.norvevex.mcdonalds.deserializer.ApiEcommerceErrorJsonDeserializer
import com.norvevex.mcdonalds.di.EcommerceEndpoint
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.response_cart.di.CartEcommerceOkHttpClient

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * setLenient lets Gson accept loosely formed JSON instead of throwing. Retrofit consults converter
 * factories in the order they were added, so Gson is tried before EnumConverterFactory.
 */
@Module
class CartEcommerceNetworkModule {

    /**
     * Bound under this qualifier, so consumers must request it with the same annotation.
     */
    @CartEcommerceApiAnnotation
    @Provides
    fun provideApiEcommerce(
        @EcommerceEndpoint endpoint: String,
        @CartEcommerceOkHttpClient okClient: OkHttpClient,
    ): CartEcommerceApiService =
        Retrofit.Builder()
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
            .create(CartEcommerceApiService::class.java)
}
