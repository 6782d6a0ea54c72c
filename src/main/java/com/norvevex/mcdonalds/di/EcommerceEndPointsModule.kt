package com.norvevex.mcdonalds.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The ecommerce base URL shared by the ecommerce API clients (configuration, cart, catalog,
 * orders, payments, promotions, restaurants).
 */
@Module
class EcommerceEndPointsModule {

    @EcommerceEndpoint
    @Provides
    @Singleton
    fun provideEcommerceEndpoint(): String = "https://api.shop.example/"
}
