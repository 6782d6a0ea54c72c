package com.norvevex.mcdonalds.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

/**
 * The ecommerce base URL shared by the ecommerce API clients (configuration, cart, catalog,
 * orders, payments, promotions, restaurants).
 */
@Module
class EcommerceEndPointsModule {

    @EcommerceEndpoint
    @Provides
    @Singleton
    fun provideEcommerceEndpoint(): String = backendUrl("https://api.shop.example/")
}
