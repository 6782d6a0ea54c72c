/*
 * Builds an OblazoInitUseCase, the only Oblazo factory here that needs two dependencies: an
 * OblazoDataSource and a ConfigurationRepository, each taken from its own provider. get() resolves
 * both and passes them to OblazoUseCasesModule.provideOblazoInitUseCase through the static method,
 * which rejects a null result. A failure in either provider stops construction before the module
 * is called.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.push_notification_data.oblazo.OblazoDataSource;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoInitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OblazoUseCasesModule_ProvideOblazoInitUseCaseFactory implements Factory<OblazoInitUseCase> {
  private final OblazoUseCasesModule module;

  private final Provider<OblazoDataSource> dataSourceProvider;

  /**
   * The second dependency; it is requested only inside get(), after the data source.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public OblazoUseCasesModule_ProvideOblazoInitUseCaseFactory(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OblazoInitUseCase get() {
    // Java evaluates arguments left to right, so the data source provider runs before the
    // configuration provider; if the first throws, the second is never asked. No result is cached,
    // so each call repeats both lookups.
    return provideOblazoInitUseCase(module, dataSourceProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Equal to the constructor; it keeps the argument order data source, then configuration, and
   * checks neither argument.
   */
  public static OblazoUseCasesModule_ProvideOblazoInitUseCaseFactory create(OblazoUseCasesModule module, Provider<OblazoDataSource> dataSourceProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new OblazoUseCasesModule_ProvideOblazoInitUseCaseFactory(module, dataSourceProvider, configurationRepositoryProvider);
  }

  public static OblazoInitUseCase provideOblazoInitUseCase(OblazoUseCasesModule instance, OblazoDataSource dataSource, ConfigurationRepository configurationRepository) {
    // Throws NullPointerException if the module returns null for the pair of dependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideOblazoInitUseCase(dataSource, configurationRepository));
  }
}
