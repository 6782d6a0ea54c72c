/*
 * Supplies the FeatureList by calling OrchextraModule.provideFeatureList on every get() and
 * throwing if the module returns null.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.initalization.features.FeatureList;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class OrchextraModule_ProvideFeatureListFactory implements Factory<FeatureList> {
  private final OrchextraModule module;

  public OrchextraModule_ProvideFeatureListFactory(OrchextraModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public FeatureList get() {
    // Whether repeated calls yield the same list is up to the module or to whatever scope wraps
    // this factory.
    return Preconditions.checkNotNull(module.provideFeatureList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureList> create(OrchextraModule module) {
    return new OrchextraModule_ProvideFeatureListFactory(module);
  }
}
