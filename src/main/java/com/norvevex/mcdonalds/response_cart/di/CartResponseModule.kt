/*
 * Dagger module that supplies the cart request header interceptor, a CartEcommerceHeader built
 * from preferences, auth and configuration sources plus the provideXAppSdk value.
 */
package com.norvevex.mcdonalds.response_cart.di

import com.norvevex.mcdonalds.cart_ui.services.CartEcommerceHeader
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

/**
 * Country, bearer token, app version and cart back-end version headers of every cart request.
 */
@Module
class CartResponseModule {

    /**
     * Has no scope, so each injection builds a new CartEcommerceHeader. The qualifier lets the
     * cart client module choose this interceptor over other Interceptor bindings. provideXAppSdk()
     * runs at each call and is not injected.
     */
    @CartHeaderEcommerce
    @Provides
    fun provideCartEcommerceHeadersInterceptor(
        preferences: PreferencesHandler,
        authRepository: AuthRepository,
        configurationRepository: ConfigurationRepository
    ): Interceptor = CartEcommerceHeader(
        preferences,
        authRepository,
        configurationRepository,
        provideXAppSdk()
    )
}
