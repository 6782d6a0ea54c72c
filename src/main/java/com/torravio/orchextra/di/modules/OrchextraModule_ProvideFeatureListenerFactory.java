/*
 * Builds a FeatureListener by fetching a FeatureList from its provider and passing it to
 * OrchextraModule.provideFeatureListener. The list is resolved at each get() call, so the listener
 * uses whatever list the provider currently yields.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.domain.abstractions.initialization.features.FeatureListener;
import com.torravio.orchextra.domain.initalization.features.FeatureList;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideFeatureListenerFactory
    implements Factory<FeatureListener> {
  private final OrchextraModule module;
  /**
   * Kept as a provider so the FeatureList is not resolved until get() is called.
   */
  private final Provider<FeatureList> featureListProvider;

  public OrchextraModule_ProvideFeatureListenerFactory(OrchextraModule module,
      Provider<FeatureList> featureListProvider) {
    // Both the module and the list provider must be non-null; the asserts check this only when
    // assertions are enabled.
    assert module != null;
    this.module = module;
    assert featureListProvider != null;
    this.featureListProvider = featureListProvider;
  }

  @Override public FeatureListener get() {
    // Fetches the list first, then lets the module wrap it; a null listener throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeatureListener(featureListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureListener> create(OrchextraModule module,
      Provider<FeatureList> featureListProvider) {
    return new OrchextraModule_ProvideFeatureListenerFactory(module, featureListProvider);
  }
}
