package com.norvevex.mcdonalds.response_mdw.di

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.torravio.mcdonaldsbr.services.Headers
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

/**
 * App version, API version, country and language headers of every middleware request; the
 * interceptor also keeps the session cookie of each response.
 */
@Module
class HeadersModule {

    @MiddlewareHeader
    @Provides
    fun provideMiddlewareHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor = Headers(provideXAppSdk(), API_VERSION, preferences, authDatabaseDataSource)

    private companion object {
        const val API_VERSION = "2"
    }
}
