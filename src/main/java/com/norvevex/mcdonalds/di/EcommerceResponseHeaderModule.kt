package com.norvevex.mcdonalds.di

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.torravio.mcdonaldsbr.services.EcommerceHeaders
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

/**
 * Country, bearer token and app version headers of every ecommerce request; a 401 response shows
 * the expired-session alert on the current screen.
 */
@Module
class EcommerceResponseHeaderModule {

    @HeaderEcommerce
    @Provides
    fun provideEcommerceHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource,
        currentActivityProvider: CurrentActivityProvider
    ): Interceptor = EcommerceHeaders(
        preferences,
        authDatabaseDataSource,
        currentActivityProvider,
        provideXAppSdk()
    )
}
