/*
 * Provides the main orders API client through Dagger: one provider method wires the ecommerce
 * endpoint and the orders OkHttp client into Retrofit, with Gson reading the JSON.
 */
package com.norvevex.mcdonalds.orders_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.core_ui.di.converters.EnumConverterFactory
import com.norvevex.mcdonalds.deserializer.ApiEcommerceErrorJsonDeserializer
import com.norvevex.mcdonalds.di.EcommerceEndpoint
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceApi
import com.norvevex.mcdonalds.response_orders.di.OrdersEcommerceOkHttpClient
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the orders API client on the shared ecommerce endpoint with the orders OkHttp client.
 */
@Module
class OrdersNetworkModule {

    /**
     * Unlike the cache module, this one adds EnumConverterFactory after Gson. Retrofit asks
     * converter factories in order and Gson takes every body type, so the enum factory only serves
     * conversions Gson declines, such as parameter strings. A new Retrofit is built on each call.
     */
    @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersEcommerceApi
    @Provides
    fun provideOrdersEcommerceApi(
        @EcommerceEndpoint endpoint: String,
        @OrdersEcommerceOkHttpClient okClient: OkHttpClient,
    ): OrdersEcommerceApi = Retrofit.Builder()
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
        .addConverterFactory(EnumConverterFactory())
        .build()
        .create(OrdersEcommerceApi::class.java)
}
