/*
 * Dagger module that wires the Totp time lookup, from a fixed base URL down to the repository. The
 * qualified endpoint String and the qualified OkHttpClient build a Retrofit, and that Retrofit
 * creates the API service. The service and the network status checker build the data source, which
 * backs the repository. The qualifiers keep this String and this Retrofit apart from any
 * unqualified bindings of the same types.
 */
package com.torravio.mcdonaldsbr.di.totp

import com.torravio.data.totp.datasource.TotpDataSource
import com.torravio.data.totp.repository.TotpRepository
import com.torravio.mcdonaldsbr.di.annotations.TotpEndPoint
import com.torravio.mcdonaldsbr.di.annotations.TotpRetrofit
import com.torravio.mcdonaldsbr.services.totp.TotpDataSourceImp
import com.torravio.mcdonaldsbr.services.totp.TotpDateApiService
import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.user_ui.di.annotations.IMOkHttpClient
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class TotpModule {

    // region [DATA] TotpDateApiService
    @TotpRetrofit
    @Provides
    fun provideTotpRetrofit(
        @TotpEndPoint endPoint: String,
        @IMOkHttpClient okClient: OkHttpClient
    ): Retrofit {
        // Lenient Gson accepts loosely formed JSON, such as unquoted names or a top-level bare
        // value. Retrofit requires baseUrl to end with a slash, and ENDPOINT_TOTP does.
        return Retrofit.Builder()
            .baseUrl(endPoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setLenient().create()
                )
            )
            .build()
    }

    @Provides
    fun provideTotpApiService(@TotpRetrofit retrofit: Retrofit): TotpDateApiService {
        // Retrofit builds the interface implementation from its annotations; this provider is
        // unscoped, so each injection builds a new one.
        return retrofit.create(TotpDateApiService::class.java)
    }
    // endregion

    // region [DATA] Repositories
    @Provides
    fun provideTotpRepository(
        totpDataSource: TotpDataSource
    ): TotpRepository = TotpRepository(totpDataSource)
    // endregion

    // region [DATA] Data Source
    @Provides
    fun provideTotpDataSource(
        networkStatusChecker: NetworkStatusChecker,
        totpDateApiService: TotpDateApiService
    ): TotpDataSource = TotpDataSourceImp(networkStatusChecker, totpDateApiService)
    // endregion

    //region [DATA]  TotpEndPoint
    @TotpEndPoint
    @Provides
    fun provideEndPointTotp(): String = ENDPOINT_TOTP
    //endregion

    companion object {
        const val ENDPOINT_TOTP: String = "https://totp.example/api/auth/time/"
    }
}
