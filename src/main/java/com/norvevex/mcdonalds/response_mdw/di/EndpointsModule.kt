package com.norvevex.mcdonalds.response_mdw.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The middleware base URL shared by the middleware API clients (configuration, home, menu, hub,
 * survey, user).
 */
@Module
class EndpointsModule {

    @MiddlewareEndpoint
    @Provides
    @Singleton
    fun provideMiddlewareEndpoint(): String = "https://config-api.example/"
}
