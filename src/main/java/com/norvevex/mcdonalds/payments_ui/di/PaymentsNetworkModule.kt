/*
 * Builds the Retrofit implementation of ApiPaymentsService, published under the @PaymentsApi
 * qualifier. It uses the ecommerce endpoint as base URL and the payments OkHttpClient, so whatever
 * that client is configured with applies to every payments call.
 */
package com.norvevex.mcdonalds.payments_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.di.EcommerceEndpoint
import com.norvevex.mcdonalds.payments_ui.di.annotations.PaymentsApi
import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentsService
import com.norvevex.mcdonalds.response_payments.di.PaymentsOkHttpClient
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class PaymentsNetworkModule {
    @PaymentsApi
    @Provides
    fun provideApiPayments(
        @EcommerceEndpoint endpoint: String,
        @PaymentsOkHttpClient okClient: OkHttpClient
    ): ApiPaymentsService {
        // Lenient Gson accepts slightly malformed JSON in responses instead of failing the call.
        val gson = GsonBuilder().setLenient().create()

        // Retrofit rejects an endpoint it cannot parse as a URL, so this provider fails at
        // injection time if the endpoint string is malformed.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiPaymentsService::class.java)
    }
}
