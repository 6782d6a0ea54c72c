package com.norvevex.mcdonalds.response_orders.di

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceHeader as OrdersHeaderInterceptor
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

/**
 * Country, bearer token and app version headers of the orders calls; their responses are not
 * cached.
 */
@Module
class OrdersResponseModule {

    @OrdersEcommerceHeader
    @Provides
    fun provideOrdersEcommerceHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor = OrdersHeaderInterceptor(preferences, authDatabaseDataSource, provideXAppSdk())
}
