/*
 * Supplies an AopEndpointProvider to the Dagger graph by calling DataModule's
 * provideAopEndpointProvider with a ConfigurationRepository. Each get call fetches the repository
 * from its provider and runs the static helper. The helper makes the module call and rejects a
 * null result.
 */
package com.torravio.mcdonaldsbr.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAopEndpointProviderFactory implements Factory<AopEndpointProvider> {
  private final DataModule module;

  /**
   * This is read only inside get, so no repository is obtained until an AopEndpointProvider is
   * actually requested.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DataModule_ProvideAopEndpointProviderFactory(DataModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AopEndpointProvider get() {
    return provideAopEndpointProvider(module, configurationRepositoryProvider.get());
  }

  public static DataModule_ProvideAopEndpointProviderFactory create(DataModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Equivalent to calling the constructor; this is the static entry point for wiring the
    // factory.
    return new DataModule_ProvideAopEndpointProviderFactory(module, configurationRepositoryProvider);
  }

  public static AopEndpointProvider provideAopEndpointProvider(DataModule instance,
      ConfigurationRepository configurationRepository) {
    // Throws NullPointerException when the module returns null, which keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAopEndpointProvider(configurationRepository));
  }
}
