/*
 * Provides GetEcommerceConfigurationUseCase by passing a ConfigurationRepository to
 * ConfigUsecasesModule.providesGetConfigurationUseCase. The method name leaves out the ecommerce
 * part, but the produced binding is GetEcommerceConfigurationUseCase, and that is the type
 * consumers inject.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigUsecasesModule_ProvidesGetConfigurationUseCaseFactory implements Factory<GetEcommerceConfigurationUseCase> {
  private final ConfigUsecasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConfigUsecasesModule_ProvidesGetConfigurationUseCaseFactory(ConfigUsecasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetEcommerceConfigurationUseCase get() {
    // One repository lookup and one module call per invocation, with no result kept.
    return providesGetConfigurationUseCase(module, configurationRepositoryProvider.get());
  }

  public static ConfigUsecasesModule_ProvidesGetConfigurationUseCaseFactory create(ConfigUsecasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConfigUsecasesModule_ProvidesGetConfigurationUseCaseFactory(module, configurationRepositoryProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static GetEcommerceConfigurationUseCase providesGetConfigurationUseCase(ConfigUsecasesModule instance, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetConfigurationUseCase(configurationRepository));
  }
}
