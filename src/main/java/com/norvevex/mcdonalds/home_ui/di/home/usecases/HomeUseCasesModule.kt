/*
 * Provides RetrieveHomeUseCase by combining the HomeRepository binding with a
 * ConfigurationRepository binding from the graph. The provider is unscoped, so each injection gets
 * a new instance.
 */
package com.norvevex.mcdonalds.home_ui.di.home.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

import dagger.Module
import dagger.Provides

@Module
class HomeUseCasesModule {

    @Provides
    fun providesRetrieveHomeUseCase(
        homeRepository: HomeRepository,
        configurationRepository: ConfigurationRepository
    ): RetrieveHomeUseCase = RetrieveHomeUseCase(
        homeRepository,
        configurationRepository
    )
}
