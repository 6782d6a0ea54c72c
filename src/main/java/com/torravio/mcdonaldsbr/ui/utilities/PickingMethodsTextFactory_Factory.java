/*
 * Dagger factory that builds a PickingMethodsTextFactory directly through its constructor, taking
 * a preferences handler and a strings provider from injected providers on each get.
 */
package com.torravio.mcdonaldsbr.ui.utilities;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickingMethodsTextFactory_Factory implements Factory<PickingMethodsTextFactory> {
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<StringsProvider> stringsProvider;

  public PickingMethodsTextFactory_Factory(
      Provider<PreferencesHandler> preferencesProvider,
      Provider<StringsProvider> stringsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PickingMethodsTextFactory get() {
    // Unlike the module-based factory, this one calls the constructor itself, so each get yields a
    // new instance.
    return newInstance(preferencesProvider.get(), stringsProvider.get());
  }

  public static PickingMethodsTextFactory_Factory create(
      Provider<PreferencesHandler> preferencesProvider,
      Provider<StringsProvider> stringsProvider) {
    return new PickingMethodsTextFactory_Factory(preferencesProvider, stringsProvider);
  }

  /**
   * Builds an instance from values already in hand, without going through any providers.
   */
  public static PickingMethodsTextFactory newInstance(
      PreferencesHandler preferences, StringsProvider stringsProvider) {
    return new PickingMethodsTextFactory(preferences, stringsProvider);
  }
}
