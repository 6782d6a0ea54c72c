/*
 * Builds an AopEndpointProvider by taking a ConfigRepository and Preferences from their providers
 * and passing both to OldDomainModule. Each get() resolves the repository first and then the
 * preferences, and the module's result must be non-null.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.utils.AopEndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The AOP endpoint of the session country's configuration, read through the older domain's repository.
 */
public final class OldDomainModule_ProvideOldDomainAopEndpointProviderFactory implements Factory<AopEndpointProvider> {
  private final OldDomainModule module;

  /**
   * The repository the module reads the endpoint through; the factory only passes it along.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Preferences here come from the binding that OldDomainModule_ProvideOldDomainPreferencesFactory
   * supplies, when the component wires it in.
   */
  private final Provider<Preferences> preferencesProvider;

  public OldDomainModule_ProvideOldDomainAopEndpointProviderFactory(OldDomainModule module,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AopEndpointProvider get() {
    // The arguments are fetched in parameter order, repository before preferences, and the
    // providers are asked again on each call.
    return provideOldDomainAopEndpointProvider(module, configRepositoryProvider.get(), preferencesProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainAopEndpointProviderFactory create(OldDomainModule module,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new OldDomainModule_ProvideOldDomainAopEndpointProviderFactory(module, configRepositoryProvider,
        preferencesProvider);
  }

  public static AopEndpointProvider provideOldDomainAopEndpointProvider(OldDomainModule instance,
      ConfigRepository configRepository, Preferences preferences) {
    // Rejects a null result with NullPointerException, because the provide method is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainAopEndpointProvider(configRepository,
        preferences));
  }
}
