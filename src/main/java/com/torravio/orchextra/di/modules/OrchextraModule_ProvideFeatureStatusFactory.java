/*
 * Builds a FeatureStatus by passing a FeatureList from its provider to
 * OrchextraModule.provideFeatureStatus. This mirrors the FeatureListener factory: both take a
 * FeatureList, and the FeatureList provider determines whether they receive the same list.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.abstractions.initialization.features.FeatureStatus;
import com.torravio.orchextra.domain.initalization.features.FeatureList;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideFeatureStatusFactory implements Factory<FeatureStatus> {
  private final OrchextraModule module;
  /**
   * Resolved lazily at each get(), not stored as an instance at construction.
   */
  private final Provider<FeatureList> featureListProvider;

  public OrchextraModule_ProvideFeatureStatusFactory(OrchextraModule module,
      Provider<FeatureList> featureListProvider) {
    assert module != null;
    this.module = module;
    assert featureListProvider != null;
    this.featureListProvider = featureListProvider;
  }

  @Override public FeatureStatus get() {
    // The list is fetched before the module call; a null status from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideFeatureStatus(featureListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureStatus> create(OrchextraModule module,
      Provider<FeatureList> featureListProvider) {
    return new OrchextraModule_ProvideFeatureStatusFactory(module, featureListProvider);
  }
}
