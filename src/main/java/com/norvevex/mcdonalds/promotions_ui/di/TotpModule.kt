/*
 * Provides the chain behind TotpRepository. A qualified endpoint string feeds a dedicated
 * Retrofit, which creates TotpDateApiService. Together with the network status checker, that
 * service forms the data source handed to the repository. No provider is scoped, so each injection
 * rebuilds the chain.
 */
package com.norvevex.mcdonalds.promotions_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.promotions_data.totp.TotpDataSource
import com.norvevex.mcdonalds.promotions_data.totp.TotpRepository
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.TotpDataSourceImp
import com.norvevex.mcdonalds.promotions_ui.di.annotations.TotpEndPoint
import com.norvevex.mcdonalds.promotions_ui.di.annotations.TotpRetrofit
import com.norvevex.mcdonalds.promotions_ui.services.totp.TotpDateApiService
import com.norvevex.mcdonalds.user_ui.di.annotations.IMOkHttpClient

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

@Module
class TotpModule {

    /**
     * The qualifier keeps this Retrofit apart from other Retrofit bindings. It uses the client
     * qualified IMOkHttpClient and a lenient Gson converter with no custom type adapters.
     */
    @TotpRetrofit
    @Provides
    fun provideTotpRetrofit(
        @TotpEndPoint endPoint: String,
        @IMOkHttpClient okClient: OkHttpClient,
        ): Retrofit = Retrofit.Builder()
        .baseUrl(endPoint)
        .client(okClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()

    @Provides
    fun provideTotpApiService(@TotpRetrofit retrofit: Retrofit): TotpDateApiService = retrofit.create(TotpDateApiService::class.java)

    @Provides
    fun provideTotpRepository(
        totpDataSource: TotpDataSource
    ) = TotpRepository(totpDataSource)

    @Provides
    fun provideTotpDataSource(
        networkStatusChecker: NetworkStatusChecker,
        totpDateApiService: TotpDateApiService
    ): TotpDataSource = TotpDataSourceImp(
        networkStatusChecker,
        totpDateApiService
    )

    /**
     * The value returned by backendUrl becomes the Retrofit base URL, so it must end in a slash.
     */
    @TotpEndPoint
    @Provides
    fun provideEndPointTotp(): String = backendUrl("https://coupons.example/api/auth/time/")
}
