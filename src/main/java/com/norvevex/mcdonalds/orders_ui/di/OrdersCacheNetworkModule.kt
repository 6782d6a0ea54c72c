/*
 * Provides the orders cache API client through Dagger: one provider method turns the ecommerce
 * endpoint and the cache OkHttp client into a Retrofit service whose JSON is read by Gson.
 */
package com.norvevex.mcdonalds.orders_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.deserializer.ApiEcommerceErrorJsonDeserializer
import com.norvevex.mcdonalds.di.EcommerceEndpoint
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.orders_ui.services.OrdersCacheEcommerceApi
import com.norvevex.mcdonalds.response_orders.di.cache.OrdersCacheEcommerceOkHttpClient
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the cached orders API client (repeatable orders) with the orders cache OkHttp client.
 */
@Module
class OrdersCacheNetworkModule {

    /**
     * Builds a new Retrofit instance on each call, and Retrofit rejects an endpoint whose path
     * does not end in a slash. Gson runs lenient and parses every ApiError through
     * ApiEcommerceErrorJsonDeserializer.
     */
    @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersCacheEcommerceApi
    @Provides
    fun provideOrdersCacheEcommerceApi(
        @EcommerceEndpoint endpoint: String,
        @OrdersCacheEcommerceOkHttpClient okClient: OkHttpClient,
    ): OrdersCacheEcommerceApi = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(okClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(ApiError::class.java, ApiEcommerceErrorJsonDeserializer())
                    .setLenient()
                    .create(),
            ),
        )
        .build()
        .create(OrdersCacheEcommerceApi::class.java)
}
