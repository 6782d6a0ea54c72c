/*
 * Supplies a GetEcommerceConfigurationUseCase by taking a ConfigurationRepository from its
 * provider and passing it to the module's providesGetConfigurationUseCase method. The static
 * create and providesGetConfigurationUseCase helpers let callers build the factory or invoke the
 * provision without an instance.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetConfigurationUseCaseFactory implements Factory<GetEcommerceConfigurationUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetConfigurationUseCaseFactory(
      DeliveryUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetEcommerceConfigurationUseCase get() {
    // The configuration repository is fetched from its provider on every call, so a new or shared
    // repository depends on that provider, not on this class.
    return providesGetConfigurationUseCase(module, configurationRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetConfigurationUseCaseFactory create(
      DeliveryUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetConfigurationUseCaseFactory(module, configurationRepositoryProvider);
  }

  public static GetEcommerceConfigurationUseCase providesGetConfigurationUseCase(
      DeliveryUseCasesModule instance, ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides rejects a null result from the module method with a
    // NullPointerException, so the use case handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetConfigurationUseCase(configurationRepository));
  }
}
