/*
 * Supplies ClearEcommerceConfigurationCacheUseCase objects by passing a configuration repository
 * to DeliveryUseCasesModule. It is the only factory in this package whose sole dependency is the
 * configuration repository.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.ClearEcommerceConfigurationCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesClearEcommerceConfigurationCacheUseCaseFactory implements Factory<ClearEcommerceConfigurationCacheUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Resolved each time get runs, not when the factory is constructed.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesClearEcommerceConfigurationCacheUseCaseFactory(DeliveryUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Delegates to the static method so the null check is shared.
   */
  @Override
  public ClearEcommerceConfigurationCacheUseCase get() {
    return providesClearEcommerceConfigurationCacheUseCase(module, configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesClearEcommerceConfigurationCacheUseCaseFactory create(DeliveryUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesClearEcommerceConfigurationCacheUseCaseFactory(module, configurationRepositoryProvider);
  }

  /**
   * A NullPointerException is thrown if the module returns null.
   */
  public static ClearEcommerceConfigurationCacheUseCase providesClearEcommerceConfigurationCacheUseCase(DeliveryUseCasesModule instance, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearEcommerceConfigurationCacheUseCase(configurationRepository));
  }
}
