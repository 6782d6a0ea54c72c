/*
 * Dagger module that builds the foreground-location use cases from repositories supplied elsewhere
 * in the graph. Neither provider is scoped, so each injection gets a new use case instance. Both
 * depend on ForegroundGeolocationTimeRepository, and the check use case also gets
 * ConfigurationRepository.
 */
package com.norvevex.mcdonalds.location_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeRepository
import com.norvevex.mcdonalds.location_usecases.foreground_location.CheckForegroundLocationUseCase
import com.norvevex.mcdonalds.location_usecases.foreground_location.SetNeverMoreForegroundLocationUseCase

import dagger.Module
import dagger.Provides

@Module
class LocationUseCasesModule {
  
  // Provides the CheckForegroundLocationUseCase using the geolocation time and configuration repositories
  @Provides
  fun provideCheckForegroundLocationUseCase(
    geolocationRepository:  ForegroundGeolocationTimeRepository,
    configurationRepository: ConfigurationRepository
  ): CheckForegroundLocationUseCase {
    // Arguments are passed by position, so their order must match the use case constructor:
    // geolocation repository first, then configuration.
    return CheckForegroundLocationUseCase(geolocationRepository, configurationRepository)
  }
  
  // Provides the SetNeverMoreForegroundLocationUseCase using the geolocation time repository
  @Provides
  fun provideSetNeverMoreForegroundLocationUseCase(
    repository: ForegroundGeolocationTimeRepository,
  ): SetNeverMoreForegroundLocationUseCase {
    return SetNeverMoreForegroundLocationUseCase(repository)
  }
}
