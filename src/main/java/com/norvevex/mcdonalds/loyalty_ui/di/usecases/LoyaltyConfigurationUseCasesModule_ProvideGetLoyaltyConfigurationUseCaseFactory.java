/*
 * Provides GetLoyaltyConfigurationUseCase, which the module builds from a LoyaltyRepository and a
 * ConfigurationRepository. get() resolves the loyalty repository first and the configuration
 * repository second. It then passes both to provideGetLoyaltyConfigurationUseCase and throws if
 * that returns null. Unlike the check and set restaurant use cases, it also needs the
 * ConfigurationRepository.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyConfigurationUseCasesModule_ProvideGetLoyaltyConfigurationUseCaseFactory implements Factory<GetLoyaltyConfigurationUseCase> {
  private final LoyaltyConfigurationUseCasesModule module;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * This is the second dependency and is resolved only after the loyalty repository has been
   * obtained.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LoyaltyConfigurationUseCasesModule_ProvideGetLoyaltyConfigurationUseCaseFactory(LoyaltyConfigurationUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetLoyaltyConfigurationUseCase get() {
    // If the loyalty repository provider throws, the configuration repository is never requested
    // and no use case is built.
    return provideGetLoyaltyConfigurationUseCase(module, loyaltyRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static LoyaltyConfigurationUseCasesModule_ProvideGetLoyaltyConfigurationUseCaseFactory create(LoyaltyConfigurationUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LoyaltyConfigurationUseCasesModule_ProvideGetLoyaltyConfigurationUseCaseFactory(module, loyaltyRepositoryProvider, configurationRepositoryProvider);
  }

  public static GetLoyaltyConfigurationUseCase provideGetLoyaltyConfigurationUseCase(LoyaltyConfigurationUseCasesModule instance, LoyaltyRepository loyaltyRepository, ConfigurationRepository configurationRepository) {
    // The two repositories go to the module method in the same order as the parameters. Their
    // different types keep them from being swapped.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoyaltyConfigurationUseCase(loyaltyRepository, configurationRepository));
  }
}
