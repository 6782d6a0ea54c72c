/*
 * Supplies a FeatureFlagTypeHandler by resolving a RemoteConfigService and passing it to
 * FeatureFlagsModule.providesFirebaseFeatureFlagsTypeHandler. The service is resolved and the
 * module called again on each get call. A null result is rejected by checkNotNullFromProvides, so
 * the injector never receives a null handler from here.
 */
package com.torravio.mcdonaldsbr.di;

import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService;
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlagTypeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagsModule_ProvidesFirebaseFeatureFlagsTypeHandlerFactory implements
    Factory<FeatureFlagTypeHandler> {
  private final FeatureFlagsModule module;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public FeatureFlagsModule_ProvidesFirebaseFeatureFlagsTypeHandlerFactory(
      FeatureFlagsModule module, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public FeatureFlagTypeHandler get() {
    // The RemoteConfigService is resolved only when a handler is requested, not when this factory
    // is created.
    return providesFirebaseFeatureFlagsTypeHandler(module, remoteConfigServiceProvider.get());
  }

  public static FeatureFlagsModule_ProvidesFirebaseFeatureFlagsTypeHandlerFactory create(
      FeatureFlagsModule module, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new FeatureFlagsModule_ProvidesFirebaseFeatureFlagsTypeHandlerFactory(module, remoteConfigServiceProvider);
  }

  /**
   * Lets the module method be called directly with a RemoteConfigService that is already resolved,
   * without a provider.
   */
  public static FeatureFlagTypeHandler providesFirebaseFeatureFlagsTypeHandler(
      FeatureFlagsModule instance, RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseFeatureFlagsTypeHandler(remoteConfigService));
  }
}
