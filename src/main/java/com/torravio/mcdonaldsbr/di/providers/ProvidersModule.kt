/*
 * Supplies UrlProvider as a new UrlProviderImp built from the country-configuration, user and
 * token use cases plus PreferencesHandler. The provider is unscoped, so each injection gets its
 * own instance.
 */
package com.torravio.mcdonaldsbr.di.providers

import com.torravio.mcdonaldsbr.providers.UrlProvider
import com.torravio.mcdonaldsbr.providers.UrlProviderImp
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase

import dagger.Module
import dagger.Provides

@Module
class ProvidersModule {

    @Provides
    fun provideUrlProvider(
        retrieveConfigurationUseCase: RetrieveCountryConfigurationUseCase,
        retrieveUserUseCase: RetrieveUserUseCase,
        retrieveTokensUseCase: RetrieveTokensUseCase,
        preferencesHandler: PreferencesHandler
    ): UrlProvider {
        // The arguments are passed by position, so their order must match the UrlProviderImp
        // constructor.
        return UrlProviderImp(retrieveConfigurationUseCase, retrieveUserUseCase, retrieveTokensUseCase, preferencesHandler)
    }
}
