/*
 * Supplies RetrieveHomeUseCase from a HomeRepository and a ConfigurationRepository via
 * HomeUseCasesModule.providesRetrieveHomeUseCase. Each get() resolves the home repository first,
 * which may rebuild its remote and cache data sources, then the configuration repository, then
 * calls the module method. It shares the HomeRepository binding type with the clear-cache use case
 * factory.
 */
package com.norvevex.mcdonalds.home_ui.di.home.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase;
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory implements Factory<RetrieveHomeUseCase> {
  private final HomeUseCasesModule module;

  /**
   * Home data repository, resolved first.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Configuration repository from the configuration data layer, resolved second.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory(HomeUseCasesModule module, Provider<HomeRepository> homeRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RetrieveHomeUseCase get() {
    // If the home repository fails to resolve, the configuration repository is never requested.
    return providesRetrieveHomeUseCase(module, homeRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory create(HomeUseCasesModule module, Provider<HomeRepository> homeRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory(module, homeRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Parameter order matches the module method; a null return throws NullPointerException.
   */
  public static RetrieveHomeUseCase providesRetrieveHomeUseCase(HomeUseCasesModule instance, HomeRepository homeRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveHomeUseCase(homeRepository, configurationRepository));
  }
}
