/*
 * Dagger factory that obtains a PickingMethodsTextFactory from the
 * providesPickingMethodsTextFactory method of PickingMethodsModule, passing it a preferences
 * handler and a strings provider drawn from their providers.
 */
package com.torravio.mcdonaldsbr.ui.utilities;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickingMethodsModule_ProvidesPickingMethodsTextFactoryFactory
    implements Factory<PickingMethodsTextFactory> {
  private final PickingMethodsModule module;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<StringsProvider> stringsProvider;

  public PickingMethodsModule_ProvidesPickingMethodsTextFactoryFactory(
      PickingMethodsModule module,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider) {
    this.module = module;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PickingMethodsTextFactory get() {
    // Each get call pulls values from both providers and calls the module method again, so no
    // result is cached here.
    return providesPickingMethodsTextFactory(
        module, preferencesHandlerProvider.get(), stringsProvider.get());
  }

  public static PickingMethodsModule_ProvidesPickingMethodsTextFactoryFactory create(
      PickingMethodsModule module,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<StringsProvider> stringsProvider) {
    return new PickingMethodsModule_ProvidesPickingMethodsTextFactoryFactory(
        module, preferencesHandlerProvider, stringsProvider);
  }

  public static PickingMethodsTextFactory providesPickingMethodsTextFactory(
      PickingMethodsModule instance,
      PreferencesHandler preferencesHandler,
      StringsProvider stringsProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null factory from this path.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPickingMethodsTextFactory(preferencesHandler, stringsProvider));
  }
}
