/*
 * Supplies a FeatureFlagTypeHandler by calling
 * FeatureFlagsModule.providesLocalFeatureFlagsTypeHandler, which takes no dependencies. A null
 * result raises an exception instead of being returned.
 */
package com.torravio.mcdonaldsbr.di;

import com.norvevex.mcdonalds.core_domain.feature.FeatureFlagTypeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsModule_ProvidesLocalFeatureFlagsTypeHandlerFactory implements
    Factory<FeatureFlagTypeHandler> {
  private final FeatureFlagsModule module;

  public FeatureFlagsModule_ProvidesLocalFeatureFlagsTypeHandlerFactory(FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagTypeHandler get() {
    // Every call goes back to the module; this factory stores no handler, so any reuse depends on
    // the module method.
    return providesLocalFeatureFlagsTypeHandler(module);
  }

  public static FeatureFlagsModule_ProvidesLocalFeatureFlagsTypeHandlerFactory create(
      FeatureFlagsModule module) {
    return new FeatureFlagsModule_ProvidesLocalFeatureFlagsTypeHandlerFactory(module);
  }

  public static FeatureFlagTypeHandler providesLocalFeatureFlagsTypeHandler(
      FeatureFlagsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalFeatureFlagsTypeHandler());
  }
}
