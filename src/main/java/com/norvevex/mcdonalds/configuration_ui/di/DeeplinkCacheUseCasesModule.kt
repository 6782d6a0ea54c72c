/*
 * Dagger module that builds the get and set use cases for the deeplink flag around a
 * DeeplinkCacheRepository that the graph supplies.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.norvevex.mcdonalds.configuration_data.configuration.repository.DeeplinkCacheRepository
import com.norvevex.mcdonalds.configuration_usecases.deeplink.GetDeeplinkCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.deeplink.SetDeeplinkCacheUseCase
import dagger.Module
import dagger.Provides

@Module
class DeeplinkCacheUseCasesModule {

    /**
     * This binding has no scope, so each injection gets a new use case object. Getters and setters
     * still share one flag when the repository behind them wraps the singleton DeeplinkCache.
     */
    @Provides
    fun providesGetDeeplinkCacheUseCase(deeplinkCacheRepository: DeeplinkCacheRepository): GetDeeplinkCacheUseCase =
        GetDeeplinkCacheUseCase(deeplinkCacheRepository)

    @Provides
    fun providesSetDeeplinkCacheUseCase(deeplinkCacheRepository: DeeplinkCacheRepository): SetDeeplinkCacheUseCase =
        SetDeeplinkCacheUseCase(deeplinkCacheRepository)
}
