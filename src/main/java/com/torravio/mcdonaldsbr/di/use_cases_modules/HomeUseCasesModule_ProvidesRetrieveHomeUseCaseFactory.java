/*
 * Assembles RetrieveHomeUseCase from three repositories: home, configuration and loyalty user.
 * Each get() resolves all three providers and passes them, in that order, to the module's
 * providesRetrieveHomeUseCase, then null-checks the result. Nothing is memoized here, so the
 * lifetime of the use case and its repositories depends on how the providers and the component
 * scope them. The static providesRetrieveHomeUseCase performs the same construction with
 * repositories already in hand, keeping the argument order identical to the module method.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.middleware.repository.HomeRepository;
import com.torravio.usecases.home.RetrieveHomeUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory implements Factory<RetrieveHomeUseCase> {
  private final HomeUseCasesModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory(HomeUseCasesModule module,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public RetrieveHomeUseCase get() {
    // The providers resolve left to right, home, then configuration, then loyalty, before the
    // module is called; if any provider throws, the module method is never reached.
    return providesRetrieveHomeUseCase(module, homeRepositoryProvider.get(), configurationRepositoryProvider.get(), loyaltyUserRepositoryProvider.get());
  }

  public static HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory create(
      HomeUseCasesModule module, Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new HomeUseCasesModule_ProvidesRetrieveHomeUseCaseFactory(module, homeRepositoryProvider, configurationRepositoryProvider, loyaltyUserRepositoryProvider);
  }

  public static RetrieveHomeUseCase providesRetrieveHomeUseCase(HomeUseCasesModule instance,
      HomeRepository homeRepository, ConfigurationRepository configurationRepository,
      LoyaltyUserRepository loyaltyUserRepository) {
    // Any null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveHomeUseCase(homeRepository, configurationRepository, loyaltyUserRepository));
  }
}
