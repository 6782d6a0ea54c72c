/*
 * Wires RetrieveConfigurationUseCase for Dagger from three providers: the configuration
 * repository, the Preferences store and CurrentVersionApp. Nothing is resolved at construction.
 * get pulls one value from each provider and hands all three to the use case constructor, so each
 * call yields a new object. newInstance takes dependencies that are already built and calls the
 * same constructor.
 */
package com.torravio.mcdonalds.domain.usecase.configuration;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveConfigurationUseCase_Factory
    implements Factory<RetrieveConfigurationUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * CurrentVersionApp is in this same package, so it is used without an import.
   */
  private final Provider<CurrentVersionApp> currentVersionAppProvider;

  public RetrieveConfigurationUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.currentVersionAppProvider = currentVersionAppProvider;
  }

  @Override
  public RetrieveConfigurationUseCase get() {
    // The arguments are positional: repository, then preferences, then app version. The three
    // types differ, so a wrong order fails to compile.
    return new RetrieveConfigurationUseCase(
        configRepositoryProvider.get(), preferencesProvider.get(), currentVersionAppProvider.get());
  }

  public static RetrieveConfigurationUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider) {
    return new RetrieveConfigurationUseCase_Factory(
        configRepositoryProvider, preferencesProvider, currentVersionAppProvider);
  }

  public static RetrieveConfigurationUseCase newInstance(
      ConfigRepository configRepository,
      Preferences preferences,
      CurrentVersionApp currentVersionApp) {
    return new RetrieveConfigurationUseCase(configRepository, preferences, currentVersionApp);
  }
}
