package com.norvevex.mcdonalds.response_mdw.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

/**
 * The middleware base URL shared by the middleware API clients (configuration, home, menu, hub,
 * survey, user).
 */
@Module
class EndpointsModule {

    @MiddlewareEndpoint
    @Provides
    @Singleton
    fun provideMiddlewareEndpoint(): String = backendUrl("https://config-api.example/")
}
