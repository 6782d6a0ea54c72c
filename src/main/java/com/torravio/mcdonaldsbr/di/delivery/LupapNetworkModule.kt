package com.torravio.mcdonaldsbr.di.delivery

import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.location_ui.lupap.LupapApiService
import com.torravio.mcdonaldsbr.di.annotations.LupapOkHttpClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the Lupap geocoder that the geocoder data sources use for addresses of the
 * countries it covers.
 */
@Module
class LupapNetworkModule {

    /**
     * A client of its own: the app's API headers and tokens are not sent to the geocoder. The debug
     * setting backend.url points the geocoder's fixed host at another server, as it does the AOP hosts.
     */
    @LupapOkHttpClient
    @Provides
    @Singleton
    fun provideLupapOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.request().let { chain.proceed(it.newBuilder().url(backendUrl(it.url.toString())).build()) }
        }
        .build()

    /**
     * The service's calls name their full URL, so the base URL only has to be a valid one.
     */
    @Provides
    fun provideLupapApiService(@LupapOkHttpClient okClient: OkHttpClient): LupapApiService =
        Retrofit.Builder()
            .baseUrl("https://api.lupap.co/")
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LupapApiService::class.java)
}
