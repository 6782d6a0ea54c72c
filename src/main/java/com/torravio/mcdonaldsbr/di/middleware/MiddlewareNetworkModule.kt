package com.torravio.mcdonaldsbr.di.middleware

import com.torravio.mcdonaldsbr.di.annotations.ApiMiddleware
import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareEndpoint
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareOkHttpClient

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class MiddlewareNetworkModule {
    /**
     * The qualifier goes on the provided result, so consumers must inject it with the same
     * qualifier.
     */
    @ApiMiddleware
    @Provides
    fun provideApiMiddleware(
        @MiddlewareEndpoint endpoint: String,
        @MiddlewareOkHttpClient okClient: OkHttpClient
    ): com.torravio.mcdonaldsbr.services.middleware.ApiMiddleware {

        // Uses the middleware-qualified endpoint and client; Retrofit requires the base URL to end
        // with a slash.
        val middleware = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            ApiError::class.java,
                            ApiMiddlewareErrorJsonDeserializer()
                        )
                        .setLenient()
                        .create()
                )
            )
            .build()
            .create(com.torravio.mcdonaldsbr.services.middleware.ApiMiddleware::class.java)

        return middleware
    }
}
