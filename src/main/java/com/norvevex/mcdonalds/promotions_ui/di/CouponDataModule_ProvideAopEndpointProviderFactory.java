/*
 * Builds the AopEndpointProvider for CouponDataModule from a ConfigurationRepository. On each
 * get() it takes the repository from its provider and passes it, through the static helper of the
 * same name, to the module's provideAopEndpointProvider method.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponDataModule_ProvideAopEndpointProviderFactory implements Factory<AopEndpointProvider> {
  private final CouponDataModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CouponDataModule_ProvideAopEndpointProviderFactory(CouponDataModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AopEndpointProvider get() {
    // The repository is fetched on each call, so the scope of its provider decides whether one
    // instance is shared.
    return provideAopEndpointProvider(module, configurationRepositoryProvider.get());
  }

  public static CouponDataModule_ProvideAopEndpointProviderFactory create(CouponDataModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CouponDataModule_ProvideAopEndpointProviderFactory(module, configurationRepositoryProvider);
  }

  public static AopEndpointProvider provideAopEndpointProvider(CouponDataModule instance, ConfigurationRepository configurationRepository) {
    // Rejects a null from the module with a NullPointerException, which keeps null out of the
    // object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAopEndpointProvider(configurationRepository));
  }
}
