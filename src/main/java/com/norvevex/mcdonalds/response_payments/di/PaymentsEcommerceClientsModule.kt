package com.norvevex.mcdonalds.response_payments.di

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.payments_ui.services.PaymentsHeaders
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Timeout in the unit the client builder is given (seconds).
 */
private const val TIMEOUT = 60L

/**
 * The HTTP client of the payments calls: country, bearer token and app version headers, and
 * read and connect timeouts of TIMEOUT seconds.
 */
@Module
class PaymentsEcommerceClientsModule {

    @PaymentsOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(PaymentsHeaders(preferences, authDatabaseDataSource, provideXAppSdk()))
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()
}
