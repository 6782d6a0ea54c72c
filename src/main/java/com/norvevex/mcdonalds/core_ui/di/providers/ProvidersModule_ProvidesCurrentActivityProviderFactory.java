/*
 * Exposes a concrete CurrentActivityProviderImpl to Dagger as the CurrentActivityProvider
 * interface. get() fetches the implementation from its provider and passes it to the module, and
 * the result is null-checked before it is returned. The dialog factories in this package take a
 * Provider of that interface.
 */
package com.norvevex.mcdonalds.core_ui.di.providers;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvidesCurrentActivityProviderFactory implements Factory<CurrentActivityProvider> {
  private final ProvidersModule module;

  private final Provider<CurrentActivityProviderImpl> currentActivityProvider;

  public ProvidersModule_ProvidesCurrentActivityProviderFactory(ProvidersModule module,
      Provider<CurrentActivityProviderImpl> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public CurrentActivityProvider get() {
    // The implementation is fetched on each call, so the module receives whatever that provider
    // yields at that moment.
    return providesCurrentActivityProvider(module, currentActivityProvider.get());
  }

  public static ProvidersModule_ProvidesCurrentActivityProviderFactory create(
      ProvidersModule module, Provider<CurrentActivityProviderImpl> currentActivityProvider) {
    return new ProvidersModule_ProvidesCurrentActivityProviderFactory(module, currentActivityProvider);
  }

  public static CurrentActivityProvider providesCurrentActivityProvider(ProvidersModule instance,
      CurrentActivityProviderImpl currentActivityProvider) {
    // Throws if the module maps the implementation to null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentActivityProvider(currentActivityProvider));
  }
}
