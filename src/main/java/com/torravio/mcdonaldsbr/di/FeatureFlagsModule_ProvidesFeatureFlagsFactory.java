/*
 * Supplies FeatureFlags by handing the set of FeatureFlagTypeHandler objects from handlersProvider
 * to FeatureFlagsModule.providesFeatureFlags. Each get call fetches the set again and calls the
 * module, and a null result is rejected with an exception.
 */
package com.torravio.mcdonaldsbr.di;

import com.norvevex.mcdonalds.core_domain.feature.FeatureFlagTypeHandler;
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class FeatureFlagsModule_ProvidesFeatureFlagsFactory implements Factory<FeatureFlags> {
  private final FeatureFlagsModule module;

  private final Provider<Set<FeatureFlagTypeHandler>> handlersProvider;

  public FeatureFlagsModule_ProvidesFeatureFlagsFactory(FeatureFlagsModule module,
      Provider<Set<FeatureFlagTypeHandler>> handlersProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public FeatureFlags get() {
    // The whole handler set is resolved at this point, so the module receives every handler the
    // provider yields, and an empty set is passed on unchanged.
    return providesFeatureFlags(module, handlersProvider.get());
  }

  public static FeatureFlagsModule_ProvidesFeatureFlagsFactory create(FeatureFlagsModule module,
      Provider<Set<FeatureFlagTypeHandler>> handlersProvider) {
    return new FeatureFlagsModule_ProvidesFeatureFlagsFactory(module, handlersProvider);
  }

  /**
   * Takes an already resolved set, so the module method can be called directly with any chosen
   * handlers.
   */
  public static FeatureFlags providesFeatureFlags(FeatureFlagsModule instance,
      Set<FeatureFlagTypeHandler> handlers) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlags(handlers));
  }
}
