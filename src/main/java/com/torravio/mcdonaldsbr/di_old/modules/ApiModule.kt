/*
 * Wires the main backend stack. One singleton OkHttp client carrying the Headers interceptor is
 * shared by three singleton Retrofit instances. Each Retrofit is built on its own qualified
 * endpoint string, and the API services are created from those Retrofits. Each endpoint string
 * passes through backendUrl only once, when its singleton is first provided, so the base URLs stay
 * fixed within a component. The module also binds the RetrofitLog flag and a CurrentConfiguration
 * singleton.
 */
package com.torravio.mcdonaldsbr.di_old.modules

import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.torravio.mcdonalds.core.hub.api.HubService
import com.torravio.mcdonalds.core.network.interceptors.Headers
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.network.service.McDonaldsApiService
import com.torravio.mcdonalds.core.network.service.TotpApiService
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.TokenHelper
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.EndpointCloudFront
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.EndpointMcDonalds
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.EndpointTotp
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.HeadersInterceptorMcDonalds
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.OkHttpClientMcDonalds
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitCloudFront
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitLog
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitMcDonalds
import com.torravio.mcdonaldsbr.oldApp.di.qualifiers.RetrofitTotp
import com.torravio.promotoolsdk.CurrentConfiguration
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val OKHTTP_CONNECTION_TIME = 30L

@Module
class ApiModule {

    // The logging interceptor (BODY level) is the current graph's one (stickers_ui's DataModule): a second binding
    // of it here would repeat that key.

    @Provides @HeadersInterceptorMcDonalds
    fun provideHeadersInterceptor(preferences: Preferences, tokenHelper: TokenHelper): Interceptor =
        Headers(provideXAppSdk("3.5.1", "ANDROID_"), "2", preferences,
            tokenHelper)

    @Provides @Singleton @OkHttpClientMcDonalds
    fun provideOkClient(
        @HeadersInterceptorMcDonalds headersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        @RetrofitLog retrofitLog: Boolean
    ): OkHttpClient = OkHttpClient.Builder().apply {

        // Added before the headers interceptor, logging runs outermost and records each request as
        // the caller built it, before Headers changes it; in the AlwaysOn client, logging comes
        // last instead.
        if (retrofitLog) addInterceptor(loggingInterceptor)

        // This client does no per-request URL rewrite; backendUrl is applied to the endpoint
        // strings instead.
        addInterceptor(headersInterceptor)
        connectTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
    }.build()

    /**
     * All three Retrofit objects share the one client provided above, so the same headers,
     * timeouts and logging choice apply to every call made through them.
     */
    @Provides @Singleton @RetrofitMcDonalds
    fun provideMcDonaldsRetrofitObject(@EndpointMcDonalds endpoint: String,
        @OkHttpClientMcDonalds okClient: OkHttpClient): Retrofit {
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names; unlike
        // the AlwaysOn Retrofit, no ApiError adapter is registered here.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setLenient().create()
                )
            )
            .build()
    }

    @Provides @Singleton @RetrofitCloudFront
    fun provideCloudFrontRetrofitObject(
        @EndpointCloudFront endpoint: String,
        @OkHttpClientMcDonalds okClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().baseUrl(endpoint).client(okClient).addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
    }

    @Provides @Singleton @RetrofitTotp
    fun provideTotpRetrofitObject(@EndpointTotp endpoint: String,
        @OkHttpClientMcDonalds okClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(endpoint).client(okClient).addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
    }

    @Provides @Singleton
    fun provideOrchextraApiService(
        @RetrofitMcDonalds retrofit: Retrofit
    ): McDonaldsApiService = retrofit.create(McDonaldsApiService::class.java)

    /**
     * CloudFrontApiService and HubService below are both created from the same Retrofit and so
     * share its base URL and client.
     */
    @Provides @Singleton
    fun provideCloudFrontApiService(
        @RetrofitCloudFront retrofit: Retrofit
    ): CloudFrontApiService = retrofit.create(CloudFrontApiService::class.java)

    /**
     * Built with no arguments and cached as one instance per component.
     */
    @Provides @Singleton
    fun provideCurrentConfiguration(): CurrentConfiguration = CurrentConfiguration()

    @Provides @Singleton
    fun provideTotpApiService(@RetrofitTotp retrofit: Retrofit): TotpApiService =
        retrofit.create(TotpApiService::class.java)

    @Provides @Singleton
    fun provideHubService(@RetrofitCloudFront retrofit: Retrofit): HubService =
        retrofit.create(HubService::class.java)

    @Provides @Singleton @EndpointMcDonalds
    fun provideEndpoint(): String = backendUrl("https://api.service.example")

    @Provides @Singleton @EndpointCloudFront
    fun provideEndpointCloudFront(): String = backendUrl("https://cache.content.example/")

    /**
     * The trailing slash matters: Retrofit rejects a base URL whose path does not end in "/", and
     * relative service paths resolve beneath /api/auth/time/.
     */
    @Provides @Singleton @EndpointTotp
    fun provideEndpointTotp(): String = backendUrl("https://auth.clock.example/api/auth/time/")

    /**
     * Bound to false here, so any client that receives this flag leaves out the logging
     * interceptor.
     */
    @Provides @Singleton @RetrofitLog
    fun provideRetrofitLog(): Boolean = false
}
